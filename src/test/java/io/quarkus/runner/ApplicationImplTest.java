/*
 * Runs the whole application once with System.out captured, and checks that the Arc container runs
 * between start and stop and that the printed started line names the default H2 data source.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class ApplicationImplTest {
    @Test
    void startsTasksAndStops() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        ApplicationImpl application = new ApplicationImpl();
        ArcContainer container = null;
        try {
            application.start(new String[0]);
            container = Arc.container();
            assertTrue(container.isRunning());
        } finally {
            // Stopping in finally restores System.out and closes the context even when an
            // assertion inside the try fails.
            application.stop();
            System.setOut(out);
        }
        // With orElse(""), a missing line fails the next assertion instead of throwing.
        String startedLine = printed.toString().lines().filter(line -> line.contains("started")).findFirst().orElse("");
        assertTrue(startedLine.contains("<default>") && startedLine.contains("h2") && startedLine.contains("org.h2.Driver"), startedLine);
        assertFalse(container.isRunning());
    }
}
