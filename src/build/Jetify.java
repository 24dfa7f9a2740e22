import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import java.io.File;
import java.util.HashSet;
import java.util.Set;

/** Rewrites pre-AndroidX AARs (android.support.*) to AndroidX, like AGP's android.enableJetifier.
 *  Usage (Java 11+ source launcher): java -cp <jetifier-processor classpath> Jetify.java in.aar out.aar [in2 out2 ...] */
public class Jetify {
  public static void main(String[] args) {
    Set<FileMapping> files = new HashSet<>();
    // Arguments are read as input/output pairs. With an odd count, the last argument has no
    // partner and is ignored.
    for (int i = 0; i + 1 < args.length; i += 2) {
      files.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
    }
    // Uses the mapping configuration bundled with the jetifier library rather than a custom one.
    Processor processor = Processor.Companion.createProcessor4(
        ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null,
        TimestampsPolicy.Companion.getKEEP_PREVIOUS());
    processor.transform2(files, true, false);
  }
}

