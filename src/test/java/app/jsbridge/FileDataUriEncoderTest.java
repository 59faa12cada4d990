/*
 * Writes 300 known bytes to a png file and expects the Kotlin companion of FileDataUriEncoder to
 * return a data URI whose payload equals java.util.Base64's basic encoding of the whole file.
 */
package app.jsbridge;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A picture handed to the web page as a data URI: the whole file, base64 on one line. */
@RunWith(RobolectricTestRunner.class)
public class FileDataUriEncoderTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aPictureIsOneUnbrokenDataUri() throws Exception {
        byte[] content = new byte[300];
        for (int i = 0; i < content.length; i++) {
            content[i] = (byte) i;
        }
        File file = tmp.newFile("photo.png");
        Files.write(file.toPath(), content);

        // The basic encoder adds no line breaks, unlike the MIME one. 300 bytes make 100 groups of
        // three, that is 400 characters, and they must come back as one unbroken line after the
        // image/png prefix.
        assertEquals("data:image/png;base64," + Base64.getEncoder().encodeToString(content),
                FileDataUriEncoder.Companion.toDataUri(file.getPath(), "image/png"));
    }
}
