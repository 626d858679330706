// Stand-in for Crashlytics' CrashlyticsReportPersistence (obfuscated d9.e_2): c/d/e = report folders,
// e(dir, filter) = getFilesInDirectory, a(lists...) = combineReportFiles.
package d9;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class e_2 {
    public File c;
    public File d;
    public File e;

    public static List<File> e(File directory, FilenameFilter filter) {
        File[] files = directory.listFiles(filter);
        return files != null ? Arrays.asList(files) : Collections.<File>emptyList();
    }

    @SafeVarargs
    public static List<File> a(List<File>... lists) {
        ArrayList<File> all = new ArrayList<>();
        for (List<File> list : lists) {
            all.addAll(list);
        }
        return all;
    }
}
