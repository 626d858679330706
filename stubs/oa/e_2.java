// Stand-in for Remote Config's ConfigGetParameterHandler (obfuscated oa.e_2): e = its TRUE_REGEX.
package oa;

import java.util.regex.Pattern;

public final class e_2 {
    public static final Pattern e = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
}
