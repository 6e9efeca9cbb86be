package attribute;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Builds the value lists that the tracking proxies pair with their attribute lists, one value per
 * attribute, in order. The other names are the forms callers use.
 */
public final class AttributeListFactory {

    private AttributeListFactory() {
    }

    public static ArrayList<String> create(String... values) {
        return new ArrayList<>(Arrays.asList(values));
    }

    public static ArrayList<String> build(String... values) {
        return create(values);
    }

    public static ArrayList<String> business(String... values) {
        return create(values);
    }

    public static ArrayList<String> newArrayList(String... values) {
        return create(values);
    }

    public static ArrayList<String> of(String... values) {
        return create(values);
    }

    public static ArrayList<String> createList(String... values) {
        return create(values);
    }

    public static ArrayList<String> createAttributes(String... values) {
        return create(values);
    }

    public static ArrayList<String> listOf(String... values) {
        return create(values);
    }

    public static ArrayList<String> createValueList(String... values) {
        return create(values);
    }
}
