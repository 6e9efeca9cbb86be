package cashier;

/** What the cash screens do with a cashier-app result: its JSON text on success or failure. */
public interface ResultCallback {
    void success(String result);

    void failed(String result);
}
