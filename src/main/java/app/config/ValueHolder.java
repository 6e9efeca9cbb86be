/*
 * Holds a public set of strings that starts as an immutable empty set until a caller replaces it.
 */
package app.config;

import java.util.Collections;
import java.util.Set;

public class ValueHolder {

    public Set<String> values = Collections.emptySet();
}
