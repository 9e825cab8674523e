package app.proto.runtime;

/**
 * Static accessors over one shared instance. Each getter reads through the memoized delegate, so
 * ConfigFlags2 is created once and reused.
 */
public final class ConfigFlags implements Provider {
    private static final ConfigFlags INSTANCE = new ConfigFlags();
    // Lazily created, cached source of the flag values
    private final Provider delegate = SupplierUtil.memoize(SupplierUtil.of(new ConfigFlags2()));

    /**
     * Every getter reads one value from the current FlagContract on each call and keeps no copy.
     */
    public static long getFlagA() {
        return INSTANCE.getConfig().flagA();
    }

    public static long getFlagB() {
        return INSTANCE.getConfig().flagB();
    }

    public static long getFlagC() {
        return INSTANCE.getConfig().flagC();
    }

    public static long getFlagD() {
        return INSTANCE.getConfig().flagD();
    }

    public static long getFlagE() {
        return INSTANCE.getConfig().flagE();
    }

    public static long getFlagF() {
        return INSTANCE.getConfig().flagF();
    }

    public static long getFlagG() {
        return INSTANCE.getConfig().flagG();
    }

    public static long getFlagH() {
        return INSTANCE.getConfig().flagH();
    }

    public static long getFlagI() {
        return INSTANCE.getConfig().flagI();
    }

    public static long getFlagJ() {
        return INSTANCE.getConfig().flagJ();
    }

    public static long getFlagK() {
        return INSTANCE.getConfig().flagK();
    }

    public static long getFlagLowerA() {
        return INSTANCE.getConfig().flagLowerA();
    }

    public static long getFlagLowerB() {
        return INSTANCE.getConfig().flagLowerB();
    }

    public static long getFlagLowerC() {
        return INSTANCE.getConfig().flagLowerC();
    }

    public static long getFlagLowerD() {
        return INSTANCE.getConfig().flagLowerD();
    }

    public static long getFlagLowerE() {
        return INSTANCE.getConfig().flagLowerE();
    }

    public static long getFlagLowerF() {
        return INSTANCE.getConfig().flagLowerF();
    }

    public static long getFlagLowerG() {
        return INSTANCE.getConfig().flagLowerG();
    }

    public static long getFlagLowerH() {
        return INSTANCE.getConfig().flagLowerH();
    }

    /**
     * These three getters return String values; all the others return long.
     */
    public static String getStringFlagJ() {
        return INSTANCE.getConfig().stringFlagJ();
    }

    public static String getStringFlagK() {
        return INSTANCE.getConfig().stringFlagK();
    }

    public static String getStringFlagL() {
        return INSTANCE.getConfig().stringFlagL();
    }

    public static long getFlagLowerM() {
        return INSTANCE.getConfig().flagLowerM();
    }

    public static long getFlagLowerN() {
        return INSTANCE.getConfig().flagLowerN();
    }

    public static long getFlagLowerO() {
        return INSTANCE.getConfig().flagLowerO();
    }

    public static long getFlagLowerP() {
        return INSTANCE.getConfig().flagLowerP();
    }

    public static long getFlagLowerQ() {
        return INSTANCE.getConfig().flagLowerQ();
    }

    public static long getFlagLowerR() {
        return INSTANCE.getConfig().flagLowerR();
    }

    public static long getFlagLowerS() {
        return INSTANCE.getConfig().flagLowerS();
    }

    public static long getFlagLowerT() {
        return INSTANCE.getConfig().flagLowerT();
    }

    public static long getFlagLowerU() {
        return INSTANCE.getConfig().flagLowerU();
    }

    public static long getFlagLowerV() {
        return INSTANCE.getConfig().flagLowerV();
    }

    public static long getFlagLowerW() {
        return INSTANCE.getConfig().flagLowerW();
    }

    public static long getFlagLowerX() {
        return INSTANCE.getConfig().flagLowerX();
    }

    public static long getFlagLowerY() {
        return INSTANCE.getConfig().flagLowerY();
    }

    public static long getFlagLowerZ() {
        return INSTANCE.getConfig().flagLowerZ();
    }

    @Override
    public final FlagContract getConfig() {
        // Assumes the delegate yields a FlagContract; anything else makes every getter throw
        // ClassCastException.
        return (FlagContract) delegate.getConfig();
    }
}
