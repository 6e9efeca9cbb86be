package app.dialog.actions;

/**
 * A viewer item that is not a plain URL: what it shows comes from getSource().
 */
public interface MediaSource {
    Object getSource();
}
