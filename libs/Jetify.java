/*
 * Rewrites, in place, every .class file under each directory argument so that type names starting
 * with a MAP prefix take the new prefix. A ClassReader feeds a ClassRemapper that sends each type
 * name through the Remapper, and the ClassWriter's bytes overwrite the file. Rewritten names match
 * no old prefix, so a second run changes nothing.
 */
import java.nio.file.*;
import java.util.Map;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/** Rewrites the old support-library names in the given class folders to their AndroidX names, as
 *  Android's jetifier does for AARs still built against them (the SmartRefreshLayout kernel). */
public class Jetify {
    /**
     * Scanned top to bottom and the first matching prefix wins, so ViewPager must stay above the
     * general v4/view entry; android/support/v4/view/ViewCompat loses its 24-character prefix and
     * becomes androidx/core/view/ViewCompat.
     */
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/", "androidx/core/widget/"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    public static void main(String[] args) throws Exception {
        Remapper remapper = new Remapper() {
            @Override public String map(String name) {
                for (String[] m : MAP) if (name.startsWith(m[0])) return m[1] + name.substring(m[0].length());
                return name;
            }
        };
        for (String dir : args) {
            try (var files = Files.walk(Paths.get(dir))) {
                // Casting the stream to Iterable allows a for loop, whose body may throw the
                // IOException that a forEach lambda could not.
                for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                    ClassReader reader = new ClassReader(Files.readAllBytes(p));
                    ClassWriter writer = new ClassWriter(0);
                    reader.accept(new ClassRemapper(writer, remapper), 0);
                    Files.write(p, writer.toByteArray());
                }
            }
        }
    }
}
