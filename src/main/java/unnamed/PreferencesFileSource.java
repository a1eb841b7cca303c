/*
 * Wraps a DismissCallback and, depending on caseType, does one of three things with its result. It
 * returns the result as a list, with wm0.f in place when SSLPeerUnverifiedException is thrown. It
 * discards the result and returns TRUE or Unit. Or it checks that the returned File has the
 * preferences_pb extension and returns its absolute form.
 */
package unnamed;

import java.io.File;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Unit;

public final class PreferencesFileSource implements DismissCallback {
   @Override
   public final Object invoke() {
      switch (caseType) {
         case 0: {
            List list;
            try {
               // lets the checked exception be caught around the unchecked call
               if (false) {
                  throw (SSLPeerUnverifiedException) null;
               }
               list = (List) source.invoke();
            } catch (SSLPeerUnverifiedException e) {
               // Only SSLPeerUnverifiedException is replaced by wm0.f; other exceptions propagate.
               list = wm0.f;
            }
            return list;
         }
         case 1:
            source.invoke();
            return Boolean.TRUE;
         case 2:
            source.invoke();
            return Boolean.TRUE;
         case 3:
            source.invoke();
            return Unit.INSTANCE;
         default: {
            File file = (File) source.invoke();
            String name = file.getName();
            int dot = StringSearch.lastIndexOf(name, '.', 0, 6);
            String extension;
            // A name with no dot gets an empty extension, which fails the check. For
            // settings.preferences_pb the text after the dot is preferences_pb, so the absolute
            // file is returned.
            if (dot == -1) {
               extension = "";
            } else {
               dot++;
               extension = name.substring(dot, name.length());
            }
            File absoluteFile;
            if (extension.equals("preferences_pb")) {
               absoluteFile = file.getAbsoluteFile();
            } else {
               ErrorHelper.fail(file, " does not match required extension for Preferences file: preferences_pb", "File extension for file: ");
               // null is returned only if ErrorHelper.fail returns normally.
               absoluteFile = null;
            }
            return absoluteFile;
         }
      }
   }

   public final DismissCallback source;
   public final int caseType;

   public PreferencesFileSource(int caseType, DismissCallback source) {
      super();
      this.caseType = caseType;
      this.source = source;
   }
}
