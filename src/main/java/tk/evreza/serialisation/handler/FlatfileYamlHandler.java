/*
 * Stores each record as its own YAML file of key/value pairs in a directory, and rebuilds objects
 * from those files by reflection. Creating a record only makes the empty file; each later property
 * save reads the whole map through read, replaces one key and rewrites the file. Loading picks the
 * constructor marked @InitiationConstructor, fills its arguments by @Parameter name, then sets
 * @Property fields and the @Identification field on each new object.
 */
package tk.evreza.serialisation.handler;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

import tk.evreza.serialisation.SerialisationException;
import tk.evreza.serialisation.annotations.Identification;
import tk.evreza.serialisation.annotations.InitiationConstructor;
import tk.evreza.serialisation.annotations.Parameter;
import tk.evreza.serialisation.annotations.Property;
import tk.evreza.serialisation.annotations.Unit;

public class FlatfileYamlHandler implements SerialisationHandler {

    @Override
    public void save(final Unit unit, File dirWhereToSave, String fileName) throws IOException {
        // createNewFile leaves an existing file untouched, so calling this again for a saved
        // record keeps its values.
        dirWhereToSave.mkdirs();
        new File(dirWhereToSave, fileName + ".yml").createNewFile();
    }

    @Override
    public void save(final Unit unit, File file, String oldVal, String property, Object newVal) {
        try {
            // read turns an empty file into an empty map, so the first property save after
            // creation works; the whole map is then dumped, replacing the file's content.
            Map<String, Object> values = read(file);
            values.put(property, newVal);
            Files.writeString(file.toPath(), new Yaml().dump(values));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public <T> List<T> load(final Class<T> clazz, final Unit unit, File dir) throws Exception {
        // The constructor is looked up before the directory is touched, so a class without
        // @InitiationConstructor fails here even when dir is null.
        Constructor<?> constructor = Arrays.stream(clazz.getDeclaredConstructors())
                .filter(candidate -> candidate.isAnnotationPresent(InitiationConstructor.class)).findFirst()
                .orElseThrow(() -> new SerialisationException(clazz.getName() + " has no @InitiationConstructor"));
        constructor.setAccessible(true);
        List<T> units = new ArrayList<>();
        // A path that is not a directory yields no records; the sort below makes the result list
        // follow file-name order.
        File[] files = dir.isDirectory() ? dir.listFiles((parent, name) -> name.endsWith(".yml")) : new File[0];
        Arrays.sort(files);
        for (File file : files) {
            Map<String, Object> values = read(file);
            // Each argument is the value stored under the parameter's @Parameter name; a key
            // missing from the file becomes null.
            T object = clazz.cast(constructor.newInstance(Arrays.stream(constructor.getParameters())
                    .map(parameter -> values.get(parameter.getAnnotation(Parameter.class).name())).toArray()));
            for (Field field : clazz.getDeclaredFields()) {
                field.setAccessible(true);
                Property property = field.getAnnotation(Property.class);
                // An empty @Property name falls back to the field name; fields without @Property
                // are never set from the file, even when a key matches.
                String key = property == null || property.name().isEmpty() ? field.getName() : property.name();
                if (property != null && values.containsKey(key)) {
                    field.set(object, values.get(key));
                }
                if (field.isAnnotationPresent(Identification.class)) {
                    // The id comes from the file name, not the YAML: "p1.yml" gives "p1".
                    field.set(object, file.getName().replaceFirst("\\.yml$", ""));
                }
            }
            units.add(object);
        }
        return units;
    }

    private Map<String, Object> read(final File file) throws IOException {
        // SnakeYAML returns null for an empty document, which is mapped to an empty map so callers
        // can put and get without checks.
        Map<String, Object> values = new Yaml().load(Files.readString(file.toPath()));
        return values == null ? new LinkedHashMap<>() : values;
    }
}
