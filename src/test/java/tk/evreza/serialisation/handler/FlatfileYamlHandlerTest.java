/*
 * Runs a full round trip through the handler registered for FLATFILE_YAML, and checks that loading
 * rejects a class with no @InitiationConstructor.
 */
package tk.evreza.serialisation.handler;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Test;

import tk.evreza.serialisation.SerialisationException;
import tk.evreza.serialisation.SerialisationType;
import tk.evreza.serialisation.annotations.Identification;
import tk.evreza.serialisation.annotations.InitiationConstructor;
import tk.evreza.serialisation.annotations.Parameter;
import tk.evreza.serialisation.annotations.Property;
import tk.evreza.serialisation.annotations.Unit;

public class FlatfileYamlHandlerTest {

    @Unit(name = "player", type = SerialisationType.FLATFILE_YAML)
    static class Player {
        /**
         * Set from the file name on load, never from the YAML content.
         */
        @Identification String id;
        @Property(name = "lvl") int level;
        /**
         * Final, so it can only be filled through the constructor's "name" parameter.
         */
        final String name;

        @InitiationConstructor
        Player(@Parameter(name = "name") String name) {
            this.name = name;
        }
    }

    @Test
    public void savesChangesAndLoadsRecords() throws Exception {
        SerialisationType.FLATFILE_YAML.setSerialisationHandler(new FlatfileYamlHandler());
        Unit unit = Player.class.getAnnotation(Unit.class);
        SerialisationHandler handler = unit.type().getHandler();
        File dir = new File("target/players");
        File file = new File(dir, "p1.yml");
        // Creates an empty target/players/p1.yml, or leaves it as it is if an earlier run already
        // made it.
        handler.save(unit, dir, "p1");
        handler.save(unit, file, null, "name", "Steve");
        handler.save(unit, file, null, "lvl", 1);
        // Overwrites lvl, so the file ends with name: Steve and lvl: 7; the repeated create on the
        // next line must not clear it.
        handler.save(unit, file, "1", "lvl", 7);
        handler.save(unit, dir, "p1");
        // The only file in the directory gives id "p1", name "Steve" and level 7, with the loaded
        // Integer stored into the int field.
        Player player = handler.load(Player.class, unit, dir).get(0);
        assertEquals("p1", player.id);
        assertEquals("Steve", player.name);
        assertEquals(7, player.level);
    }

    @Test(expected = SerialisationException.class)
    public void refusesClassWithoutInitiationConstructor() throws Exception {
        // Fails at the constructor lookup, before the null unit or directory is used.
        new FlatfileYamlHandler().load(String.class, null, null);
    }
}
