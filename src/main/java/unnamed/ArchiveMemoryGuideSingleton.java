package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.widget.Singleton;
import com.syteria.setting.ArchiveMemorySettingGuide;

import mqq.app.MobileQQ;

public final class ArchiveMemoryGuideSingleton extends Singleton {
    public ArchiveMemoryGuideSingleton() {
        // Refers to a class outside this dex so the class is not pre-verified
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    protected Object create(Object obj) {
        // Only null can pass the cast to Void, so any other argument throws ClassCastException.
        // The guide is always built with null.
        return createGuide((Void) obj);
    }

    protected ArchiveMemorySettingGuide createGuide(Void unused) {
        return new ArchiveMemorySettingGuide(null);
    }
}
