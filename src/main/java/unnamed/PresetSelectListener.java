/*
 * Applies a chosen weather preset. The checked radio button's tag gives the WeatherPreset, whose
 * image URL is wrapped as one entrance resource and pushed to the OperEntranceManager singleton.
 */
package unnamed;

import com.syteria.util.ToastUtil;

import QZONE_OPERATION_ENTRANCE.EntranceRes;
import QZONE_OPERATION_ENTRANCE.OperEntranceInfo;

import android.widget.RadioGroup;
import android.widget.Toast;

import java.util.HashMap;

class PresetSelectListener implements RadioGroup.OnCheckedChangeListener {

    final LocationDebugFragment fragment;

    PresetSelectListener(LocationDebugFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Reads back the tag set in LocationDebugFragment, so every button must carry a
        // WeatherPreset.
        WeatherPreset preset = (WeatherPreset) group.findViewById(checkedId).getTag();
        ToastUtil.show("选中了" + preset.name, Toast.LENGTH_SHORT);

        OperEntranceInfo operEntranceInfo = new OperEntranceInfo();
        operEntranceInfo.resTable = new HashMap<>(1);
        EntranceRes res = new EntranceRes();
        res.loopCount = 1;
        // Expiry is one day ahead: 86400 seconds times 1000 gives 86,400,000 ms.
        res.expireTime = System.currentTimeMillis() + 86400L * 1000L;
        res.oper = 0;
        res.resUrl = preset.url;
        res.limitCount = 1;
        operEntranceInfo.resTable.put(39, res);
        OperEntranceManager.getInstance().updateEntranceInfo(operEntranceInfo);
    }
}
