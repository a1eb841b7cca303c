package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function0;

/** The modification time of a file (kind 0), here the installed APK: a new install changes it. */
public final class ApkFileSource implements Function0<Long> {
    public final File file;
    public final int kind;

    public ApkFileSource(File file, int kind) {
        this.file = file;
        this.kind = kind;
    }

    @Override
    public final Long invoke() {
        return file.lastModified();
    }
}
