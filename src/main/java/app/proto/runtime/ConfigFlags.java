/*
 * Gives static access to a set of configuration values. Every static getter goes through the
 * single INSTANCE, whose getValue casts the delegate's result to FlagContract and reads one value
 * from it. The delegate is built from a ConfigFlags2 instance and wrapped by SupplierUtil.memoize,
 * so all getters read through the same delegate. Three getters return String and the rest return
 * long.
 */
package app.proto.runtime;

public final class ConfigFlags implements Provider {
    /**
     * Created during class initialization, which the first call to any static getter triggers; the
     * getters hold no other state.
     */
    private static final ConfigFlags INSTANCE = new ConfigFlags();
    // Lazily created, cached source of the flag values
    private final Provider delegate = SupplierUtil.memoize(SupplierUtil.of(new ConfigFlags2()));

    /**
     * Every getter follows this pattern: it fetches the FlagContract again through getValue and
     * returns one of its values, so this class stores nothing between calls.
     */
    public static long getFlagA() {
        return INSTANCE.getValue().flagA();
    }

    public static long getFlagB() {
        return INSTANCE.getValue().flagB();
    }

    public static long getFlagC() {
        return INSTANCE.getValue().flagC();
    }

    public static long getFlagD() {
        return INSTANCE.getValue().flagD();
    }

    public static long getFlagE() {
        return INSTANCE.getValue().flagE();
    }

    public static long getFlagF() {
        return INSTANCE.getValue().flagF();
    }

    public static long getFlagG() {
        return INSTANCE.getValue().flagG();
    }

    public static long getFlagH() {
        return INSTANCE.getValue().flagH();
    }

    public static long getFlagI() {
        return INSTANCE.getValue().flagI();
    }

    public static long getFlagJ() {
        return INSTANCE.getValue().flagJ();
    }

    public static long getFlagK() {
        return INSTANCE.getValue().flagK();
    }

    public static long getFlagLowerA() {
        return INSTANCE.getValue().flagLowerA();
    }

    public static long getFlagLowerB() {
        return INSTANCE.getValue().flagLowerB();
    }

    public static long getFlagLowerC() {
        return INSTANCE.getValue().flagLowerC();
    }

    public static long getFlagLowerD() {
        return INSTANCE.getValue().flagLowerD();
    }

    public static long getFlagLowerE() {
        return INSTANCE.getValue().flagLowerE();
    }

    public static long getFlagLowerF() {
        return INSTANCE.getValue().flagLowerF();
    }

    public static long getFlagLowerG() {
        return INSTANCE.getValue().flagLowerG();
    }

    public static long getFlagLowerH() {
        return INSTANCE.getValue().flagLowerH();
    }

    /**
     * String-valued reads take the same path, and no null handling is added here, so whatever
     * FlagContract returns, including null, reaches the caller.
     */
    public static String getStringFlagJ() {
        return INSTANCE.getValue().stringFlagJ();
    }

    public static String getStringFlagK() {
        return INSTANCE.getValue().stringFlagK();
    }

    public static String getStringFlagL() {
        return INSTANCE.getValue().stringFlagL();
    }

    public static long getFlagLowerM() {
        return INSTANCE.getValue().flagLowerM();
    }

    public static long getFlagLowerN() {
        return INSTANCE.getValue().flagLowerN();
    }

    public static long getFlagLowerO() {
        return INSTANCE.getValue().flagLowerO();
    }

    public static long getFlagLowerP() {
        return INSTANCE.getValue().flagLowerP();
    }

    public static long getFlagLowerQ() {
        return INSTANCE.getValue().flagLowerQ();
    }

    public static long getFlagLowerR() {
        return INSTANCE.getValue().flagLowerR();
    }

    public static long getFlagLowerS() {
        return INSTANCE.getValue().flagLowerS();
    }

    public static long getFlagLowerT() {
        return INSTANCE.getValue().flagLowerT();
    }

    public static long getFlagLowerU() {
        return INSTANCE.getValue().flagLowerU();
    }

    public static long getFlagLowerV() {
        return INSTANCE.getValue().flagLowerV();
    }

    public static long getFlagLowerW() {
        return INSTANCE.getValue().flagLowerW();
    }

    public static long getFlagLowerX() {
        return INSTANCE.getValue().flagLowerX();
    }

    public static long getFlagLowerY() {
        return INSTANCE.getValue().flagLowerY();
    }

    public static long getFlagLowerZ() {
        return INSTANCE.getValue().flagLowerZ();
    }

    /**
     * Also serves callers that use this object as a Provider; a delegate value that is not a
     * FlagContract fails here with ClassCastException.
     */
    @Override
    public final FlagContract getValue() {
        return (FlagContract) delegate.getValue();
    }
}
