/*
 * Checked exception that carries only a message and no cause.
 */
package tk.evreza.serialisation;

public final class SerialisationException extends Exception {

    public SerialisationException(final String msg) {
        super(msg);
    }
}
