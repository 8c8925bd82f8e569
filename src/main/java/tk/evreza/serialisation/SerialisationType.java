/*
 * Lists serialisation formats; each constant holds a handler that callers install at runtime.
 */
package tk.evreza.serialisation;

import tk.evreza.serialisation.handler.SerialisationHandler;

public enum SerialisationType {
    FLATFILE_YAML;

    /**
     * Null until setSerialisationHandler runs; it is global state because each enum constant is a
     * singleton.
     */
    private SerialisationHandler handler;

    public SerialisationHandler getHandler() {
        return handler;
    }

    public void setSerialisationHandler(SerialisationHandler handler) {
        this.handler = handler;
    }
}
