package app.proto.runtime;

public final class FeatureSet implements Provider
{
    /**
     * One shared instance created at class init; every static method reads through it.
     */
    private static final FeatureSet INSTANCE;
    private final Provider provider;
    
    /**
     * The first flag is read and its value discarded; the method always returns true.
     */
    public static boolean initialize() {
        FeatureSet.INSTANCE.getValue().isFlagOne();
        return true;
    }
    
    public static boolean isFeatureOne() {
        return FeatureSet.INSTANCE.getValue().isFlagTwo();
    }
    
    public static boolean isFeatureTwo() {
        return FeatureSet.INSTANCE.getValue().isFlagThree();
    }
    
    public static boolean isFeatureThree() {
        return FeatureSet.INSTANCE.getValue().isFlagFour();
    }
    
    public static boolean isFeatureFour() {
        return FeatureSet.INSTANCE.getValue().isFlagFive();
    }
    
    public FeatureSet() {
        // Every getValue() call returns what this provider hands back, cast to FlagAccessor2.
        this.provider = SupplierUtil.memoize(SupplierUtil.of(new ExperimentFlags2()));
    }
    
    @Override
    public final FlagAccessor2 getValue() {
        return (FlagAccessor2)this.provider.getValue();
    }
    
    static {
        INSTANCE = new FeatureSet();
    }
}
