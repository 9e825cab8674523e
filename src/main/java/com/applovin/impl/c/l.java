/*
 * Holds six string accessors that all call StringDecryptor.decrypt with the same second argument.
 * It also exposes their results as a public array, built in first-to-sixth order when the class is
 * initialized.
 */
package com.applovin.impl.c;

import obfuscation.runtime.strings.StringDecryptor;

public class l
{

    static public String getSecondKey()  { return StringDecryptor.decrypt("29a0659df02158979575fb3ccf445eab", "192ba84b4498cda3"); }

    static public String getFirstKey()   { return StringDecryptor.decrypt("692b88fdf1f1dbad7a9d3c0d71e60f33", "192ba84b4498cda3"); }

    static public String getFourthKey()  { return StringDecryptor.decrypt("ecff60a26eaaeb1e19b3dae6e5671451", "192ba84b4498cda3"); }

    static public String getSixthKey()   { return StringDecryptor.decrypt("38a8c6ca4ce2b61017528c914cd7b818", "192ba84b4498cda3"); }

    static public String getThirdKey()   { return StringDecryptor.decrypt("6acb9d5b37a7f99d2fc223ed97e55039", "192ba84b4498cda3"); }

    static public String getFifthKey()   { return StringDecryptor.decrypt("b3fccd3115e33abd50e91964caa0a45e", "192ba84b4498cda3"); }

    /**
     * Evaluated once, when the class is initialized, so later getter calls do not change its
     * contents.
     */
    public static final String[] keys = {getFirstKey(), getSecondKey(), getThirdKey(), getFourthKey(), getFifthKey(), getSixthKey()};
}
