/*
 * Checks that Version prints its build line and detects the ORB runtime, both when the runtime is
 * on the test class path and when it is absent. The absent case loads a second copy of Version
 * through an isolated class loader and calls it reflectively.
 */
package com.ibm.tools.rmic.iiop;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import org.junit.Test;

public class VersionTest {

    @Test
    public void mainPrintsTheBuildLine() {
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // Autoflush ensures the printed line reaches the buffer before the comparison, and the
        // finally block restores the real stream even if main throws.
        System.setOut(new PrintStream(buf, true));
        try {
            Version.main(new String[] {"-x"});
        } finally {
            System.setOut(out);
        }
        assertEquals("IBM Compiler for RMI over IIOP build orb626-20151118.00"
                + System.lineSeparator(), buf.toString());
    }

    @Test
    public void runtimeOnClassPathIsLoadableAndCompatible() {
        assertTrue(Version.runtimeIsLoadable());
        assertEquals(com.ibm.rmi.util.Version.getBuildLevel(), Version.getRuntimeBuildLevel());
        assertTrue(Version.runtimeAndToolsAreCompatible());
    }

    @Test
    public void missingRuntimeIsNotLoadableNorCompatible() throws Exception {
        // Version loaded afresh from the tools' classes alone; the bootstrap parent can't see the runtime.
        URL tools = Version.class.getProtectionDomain().getCodeSource().getLocation();
        // The null parent leaves only bootstrap classes and the tools location visible, so
        // reflection is needed because this Version differs from the imported one.
        Class<?> v = new URLClassLoader(new URL[] {tools}, null).loadClass(Version.class.getName());
        assertEquals(false, v.getMethod("runtimeIsLoadable").invoke(null));
        assertNull(v.getMethod("getRuntimeBuildLevel").invoke(null));
        // invoke returns a boxed Short, so the expected value must be cast to short, since an
        // Integer zero would not be equal.
        assertEquals((short) 0, v.getMethod("getRuntimeVersionMajor").invoke(null));
        assertEquals(false, v.getMethod("runtimeAndToolsAreCompatible").invoke(null));
    }
}
