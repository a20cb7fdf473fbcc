package unnamed;

/** Builder base of a PlayerHintFragment's injector (a gated target): setInstance takes the fragment. */
public abstract class PlayerHintSubcomponentBuilder extends GatedTargetBuilder2 {

    public abstract void setInstance(Object instance);

    @Override
    public void seedInstance(Object instance) {
        setInstance(instance);
    }
}
