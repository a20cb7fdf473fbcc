package unnamed;

public interface ImpressionListener {
}
