// Rewrites an AAR built on the old Android support library to AndroidX, as the Android Gradle
// build's Jetifier does for the app's dependencies.   usage: java Jetify.java <in.aar> <out.aar>
import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import java.io.File;
import java.util.Set;

public class Jetify {
  public static void main(String[] args) {
    // Loads the Jetifier library's default configuration, the support-to-AndroidX mapping used for
    // every class and resource reference.
    Config config = ConfigParser.INSTANCE.loadDefaultConfig();
    // The archive that is written keeps timestamps under the KEEP_PREVIOUS policy.
    Processor processor = Processor.Companion.createProcessor4(config, false, false, true, false, true, null,
        TimestampsPolicy.Companion.getKEEP_PREVIOUS());
    // Transforms exactly one input-to-output pair taken from the first two arguments. Fewer than
    // two arguments throw ArrayIndexOutOfBoundsException before any file is read.
    processor.transform2(Set.of(new FileMapping(new File(args[0]), new File(args[1]))), true, false);
  }
}
