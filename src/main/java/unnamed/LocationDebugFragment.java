/*
 * Builds a debug screen entirely in code for choosing a weather preset and entering a test
 * location. onCreate fills presetList with nine presets, and onCreateView then turns each one into
 * a radio button. The radio group reports choices to PresetSelectListener. The save and clear
 * buttons hand clicks to SaveLocationListener and ClearLocationListener, and the save listener
 * reads the two input fields through the package-private fields. Everything sits in a vertical
 * layout wrapped in a ScrollView.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.syteria.common.activities.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class LocationDebugFragment extends BaseFragment {

    /**
     * Filled in onCreate. The fragment lifecycle runs onCreate before onCreateView, so the loop
     * below sees all nine presets.
     */
    List presetList = new ArrayList(7);

    /**
     * Package-private so SaveLocationListener can read the typed text. They are assigned in
     * onCreateView, so they stay null until the view exists.
     */
    EditText longitudeInput;
    EditText latitudeInput;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Every view is built from the container's context, so container must be non-null here.
        LinearLayout root = new LinearLayout(container.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        //天气选择View
        RadioGroup presetView = new RadioGroup(container.getContext());
        for (WeatherPreset p : (List<WeatherPreset>) presetList) {
            RadioButton pb = new RadioButton(container.getContext());
            pb.setText(p.name);
            // The preset is stored as the tag and its generated id as the view id. That is how
            // PresetSelectListener gets from checkedId back to the preset.
            pb.setTag(p);
            pb.setId(p.viewId);
            presetView.addView(pb);
        }
        presetView.setOnCheckedChangeListener(new PresetSelectListener(this));

        // 地理位置填写View
        LinearLayout lonLayout = new LinearLayout(container.getContext());
        lonLayout.setOrientation(LinearLayout.HORIZONTAL);
        TextView lonLabel = new TextView(container.getContext());
        lonLabel.setText("精度:");
        longitudeInput = new EditText(container.getContext());
        longitudeInput.setHint("请输入经度,格式如：116.85");
        // Only digits and a dot can be typed, so a minus sign is impossible and negative
        // coordinates cannot be entered.
        longitudeInput.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
        lonLayout.addView(lonLabel);
        lonLayout.addView(longitudeInput, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout latLayout = new LinearLayout(container.getContext());
        latLayout.setOrientation(LinearLayout.HORIZONTAL);
        TextView latLabel = new TextView(container.getContext());
        latLabel.setText("维度:");
        latitudeInput = new EditText(container.getContext());
        latitudeInput.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
        latitudeInput.setHint("请输入维度,格式如: 40.37");
        latLayout.addView(latLabel);
        latLayout.addView(latitudeInput, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // 保存按钮
        Button saveButton = new Button(container.getContext());
        saveButton.setText("保存");
        // The listener receives the fragment itself, so it reads the current EditText references
        // at click time.
        saveButton.setOnClickListener(new SaveLocationListener(this));

        // 清理按钮
        Button clearButton = new Button(container.getContext());
        clearButton.setText("清理");
        clearButton.setOnClickListener(new ClearLocationListener(this));

        root.addView(presetView);
        root.addView(lonLayout);
        root.addView(latLayout);
        root.addView(saveButton);
        root.addView(clearButton);
        // Wrapping root in a ScrollView keeps the buttons reachable when the presets and inputs
        // are taller than the screen.
        ScrollView scrollView = new ScrollView(container.getContext());
        scrollView.addView(root);
        scrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return scrollView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //  初始化预置天气数据
        presetList.add(new WeatherPreset("台风", "https://static.example/aoi/sola/20181112152154_gdXjbMFIgH.png"));
        presetList.add(new WeatherPreset("暴雨", "https://static.example/aoi/sola/20181112152124_M042sKW1ZR.png"));
        presetList.add(new WeatherPreset("高温", "https://static.example/aoi/sola/20181112151131_125v73E4CG.png"));
        presetList.add(new WeatherPreset("寒潮", "https://static.example/aoi/sola/20181115172423_KQN0Y9vWAO.png"));
        presetList.add(new WeatherPreset("大雾", "https://static.example/aoi/sola/20181112152312_pvf37fJW2d.png"));
        presetList.add(new WeatherPreset("冰雹", "https://static.example/aoi/sola/20181112152418_3t2ifvcpxM.png"));
        presetList.add(new WeatherPreset("雷电", "https://static.example/aoi/sola/20181112151132_TGkegvYuy2.png"));
        presetList.add(new WeatherPreset("暴雪", "https://static.example/aoi/sola/20181112151132_aG2xlgYxuT.png"));
        presetList.add(new WeatherPreset("沙尘暴", "https://static.example/aoi/sola/20181115172453_WOiaFIRoiO.png"));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
