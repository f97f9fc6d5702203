package unnamed;

import android.text.TextUtils;

import com.syteria.app.ImageEnvImpl;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.io.File;
import java.io.FilenameFilter;

import mqq.app.MobileQQ;

public class ProtoFileFilter implements FilenameFilter
{
    final ImageEnvImpl imageEnv;

    public ProtoFileFilter(ImageEnvImpl imageEnv)
    {
        this.imageEnv = imageEnv;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public boolean accept(File paramFile, String paramString)
    {
        // Accepts names ending in ".rapidnetproto". The directory is ignored, and null or empty
        // names are rejected.
        return (!TextUtils.isEmpty(paramString)) && (paramString.endsWith(".rapidnetproto"));
    }
}
