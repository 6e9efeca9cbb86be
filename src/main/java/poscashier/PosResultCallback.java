package poscashier;

/** What the cash home does with a card payment: the cashier's result JSON, or why it failed. */
public interface PosResultCallback {
    void success(String posModelJson);

    void failed(String reason);
}
