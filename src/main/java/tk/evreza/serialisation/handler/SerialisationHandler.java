/*
 * Contract that a serialisation format implements to save a unit to files and to load a directory
 * back into a typed list.
 */
package tk.evreza.serialisation.handler;

import java.io.File;
import java.io.IOException;
import java.util.List;

import tk.evreza.serialisation.annotations.Unit;

public interface SerialisationHandler {
    void save(final Unit unit, File dirWhereToSave, String fileName) throws IOException;
    /**
     * Declares no checked exception, so an implementation cannot throw IOException from this
     * method.
     */
    void save(final Unit unit, File file, String oldVal, String property, Object newVal);
    <T> List<T> load(final Class<T> clazz, final Unit unit, File dir) throws Exception;
}
