package picker;

/** Told how a date picker dialog closed: with the date confirmed, or cancelled. */
public interface DatePickListener {
    void cancel();

    void sure();
}
