/*
 * Wraps a Double as an Expression value and turns null into NaN, so every method sees a number.
 * asString produces the text used by toString and create. Non-finite values get fixed strings from
 * accessors. Finite values go through BigDecimal and DecimalFormat, and exponents within a set
 * range are printed in plain notation instead. create accepts only the name from getMethodName and
 * returns the text as a StringValue; any other name throws IllegalArgumentException. Equality and
 * hash come from the wrapped Double.
 */
package app.proto.runtime;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Iterator;
import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public final class DoubleValue implements Expression {
    /**
     * create compares against this string on every call; this and the other string accessors
     * rebuild their text through StringDecryptor.decrypt each time.
     */
    public static String getMethodName() {
    return StringDecryptor.decrypt("d31fb71a067abaa374f86257b9c7633f", "0d2e6b10a18dcfdc");
}


    /**
     * Never null, because the constructor replaces null with NaN.
     */
    private final Double value;

    public DoubleValue(final Double value) {
        if (value == null) {
            this.value = Double.NaN;
        } else {
            this.value = value;
        }
    }

    @Override
    public final Double asDouble() {
        return value;
    }

    @Override
    public final Iterator propertyKeyIterator() {
        // Returns null rather than an empty iterator, so callers must check for null before
        // iterating.
        return null;
    }

    @Override
    public final Boolean asBoolean() {
        // NaN and both zeros give false, and every other value, infinities included, gives true.
        return !Double.isNaN(value) && value != 0;
    }

    @Override
    public final String asString() {
        // Special case for values which are not finite numbers
        if (Double.isNaN(value)) {
            return getNaN();
        } else if (Double.isInfinite(value)) {
            return value > 0 ? getPositiveInfinity() : getNegativeInfinity();
        }

        // stripTrailingZeros lets scale count only significant fraction digits. For 1.5, scale 1
        // and precision 2 give one minimum fraction digit. For 100.0 the stripped form 1E+2 has
        // scale -2, which yields -3.
        final BigDecimal d = BigDecimal.valueOf(value).stripTrailingZeros();
        final NumberFormat formatter = new DecimalFormat(getDecimalPattern());
        // HALF_UP rounds a tie away from zero when the pattern drops digits.
        formatter.setRoundingMode(RoundingMode.HALF_UP);
        formatter.setMinimumFractionDigits(d.scale() > 0 ? d.precision() - 1 : d.scale() - 1);
        final String strValue = formatter.format(d);

        // Handle exponential representation
        final String exponential = getExponentSeparator();
        final int exponentialSeparator = strValue.indexOf(exponential);
        if (exponentialSeparator > 0) {
            // The exponent text starts one character after the separator's index and runs to the
            // end of the string.
            final int exponent = Integer.parseInt(strValue.substring(exponentialSeparator + 1));
            // Value expected to be represented without scientific notation
            if (exponent < 0 && exponent > -7 || exponent >= 0 && exponent < 21) {
                // Exponents from -6 to 20 print in plain form from d, so for d = 1E+2
                // toPlainString gives 100.
                return d.toPlainString();
            } else {
                // Outside that range the text gets two replacements in order: first the
                // getExponentPattern text, then the separator itself.
                return strValue.replace(getExponentPattern(), getExponentSymbolReplacement()).replace(exponential, getExponentReplacement());
            }
        }

        return strValue;
    }

    public static String getExponentSeparator() {
        return StringDecryptor.decrypt("f33eaf74ec4fed20a1c41aa6afa847cc", "0d2e6b10a18dcfdc");
    }
    public static String getExponentPattern() {
        return StringDecryptor.decrypt("67d41bd407b6c0bb078bd06e40746b3c", "0d2e6b10a18dcfdc");
    }
    public static String getExponentReplacement() {
        return StringDecryptor.decrypt("43069a5060472848b2682c23d9e8f865", "0d2e6b10a18dcfdc");
    }
    public static String getNegativeInfinity() {
        return StringDecryptor.decrypt("722afbd5ce78a14bc5ac465bebfa0adc", "0d2e6b10a18dcfdc");
    }
    public static String getNaN() {
        return StringDecryptor.decrypt("0d305ff984e74b24ae30d0a0ec9225b5", "0d2e6b10a18dcfdc");
    }
    public static String getDecimalPattern() {
        return StringDecryptor.decrypt("210489136c0d4b66d0f458f4c8f22f5a", "0d2e6b10a18dcfdc");
    }
    public static String getPositiveInfinity() {
        return StringDecryptor.decrypt("95b1c8010ab4f5549df261c531ad56a7", "0d2e6b10a18dcfdc");
    }
    public static String getExponentSymbolReplacement() {
        return StringDecryptor.decrypt("ab57d470e7356ce0f13d18e89a055fe3", "0d2e6b10a18dcfdc");
    }
    public static String getErrorFormat() {
        return StringDecryptor.decrypt("8939eb7ac5a31fa8b1c2067be74213c299d759945320a51244deba02db68c45f", "0d2e6b10a18dcfdc");
    }


    @Override
    public final Expression create(final String methodName,
                              final Scope evaluationContext,
                              final List arguments) {
        // Names are matched exactly and case-sensitively; evaluationContext and arguments are not
        // used.
        if (getMethodName().equals(methodName)) {
            return new StringValue(asString());
        } else {
            final String errorMessageFormat = getErrorFormat();
            // The format receives this value's text first and the rejected name second.
            final String errorMessage = String.format(errorMessageFormat, asString(), methodName);
            throw new IllegalArgumentException(errorMessage);
        }
    }
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof DoubleValue)) {
            return false;
        } else {
            final DoubleValue value = (DoubleValue) o;
            // Double.equals compares bit patterns, so two NaN values are equal, matching hashCode,
            // while 0.0 and -0.0 are not.
            return this.value.equals(value.value);
        }
    }
    @Override
    public final int hashCode() {
        return value.hashCode();
    }
    @Override
    public final String toString() {
        return asString();
    }
    @Override
    public final Expression unwrap() {
        // Returns a new DoubleValue holding the same number, not this instance.
        return new DoubleValue(value);
    }

}
