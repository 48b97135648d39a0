package app.validation;

/**
 * Syntactic checks of IP address text: the whole string must be one address, so lookup answers
 * such as "Undefined", "Timeout", JSON or HTML are refused.
 */
public final class IpValidator {
    public static final IpValidator INSTANCE = new IpValidator();

    /** Four dot-separated decimal parts of 1 to 3 digits, each at most 255. */
    public boolean isValidIpv4(String text) {
        if (text == null) return false;
        // The -1 limit keeps empty trailing parts, so "1.2.3." splits into four parts and fails on
        // the empty one.
        String[] parts = text.split("\\.", -1);
        if (parts.length != 4) return false;
        for (String part : parts) {
            // At most three digits, so parseInt cannot overflow. Leading zeros such as "010" pass.
            if (!part.matches("[0-9]{1,3}") || Integer.parseInt(part) > 255) return false;
        }
        return true;
    }

    /** Eight groups of 1 to 4 hex digits, or fewer with one "::"; the last two may be IPv4. */
    public boolean isValidIpv6(String text) {
        if (text == null) return false;
        int gap = text.indexOf("::");
        if (gap < 0) return groups(text, true) == 8;
        if (text.indexOf("::", gap + 1) >= 0) return false;
        // An IPv4 ending is allowed only after the gap, so the head is counted with last set to
        // false.
        int head = gap == 0 ? 0 : groups(text.substring(0, gap), false);
        int tail = gap + 2 == text.length() ? 0 : groups(text.substring(gap + 2), true);
        // "::" must stand for at least one group. "1::2" gives 1 + 1 = 2 and passes, while eight
        // groups around "::" are refused.
        return head >= 0 && tail >= 0 && head + tail < 8;
    }

    public boolean isIpv4(String text) {
        return isValidIpv4(text);
    }

    public boolean isIpv6(String text) {
        return isValidIpv6(text);
    }

    /** Counts the groups of a colon-separated run, an IPv4 ending as two; -1 when one is bad. */
    private int groups(String run, boolean last) {
        String[] parts = run.split(":", -1);
        int count = 0;
        for (int i = 0; i < parts.length; i++) {
            if (last && i == parts.length - 1 && parts[i].indexOf('.') >= 0) {
                if (!isValidIpv4(parts[i])) return -1;
                count += 2;
            } else if (parts[i].matches("[0-9a-fA-F]{1,4}")) {
                count++;
            } else {
                return -1;
            }
        }
        return count;
    }
}
