package unnamed;

/** The highlight colour of one section, the colour it fades from, and when the fade started (ms). */
final class SectionAnimationState {
    final int color;
    final int previousColor;
    final long startTime;

    SectionAnimationState(int color, int previousColor, long startTime) {
        this.color = color;
        this.previousColor = previousColor;
        this.startTime = startTime;
    }
}
