/*
 * Debug settings screen for video encoding. onCreate first reads every value from
 * LocalMultiProcConfig into fields. bindViews then pushes those fields into the toggles, text
 * inputs and seek bars and attaches listeners, so loading must come before binding. Each listener
 * receives this activity and reaches its private state through the public static setters and
 * getters, which store a chosen index or flag and expose the label views and name tables. On
 * pause, only the four numeric text fields are parsed and written back to the config.
 */
package com.syteria.debug;

import com.syteria.R;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.tencent.mobileqq.pluginsdk.BasePluginActivity;

import cooperation.qzone.LocalMultiProcConfig;

import unnamed.DebugEnableCheckedListener;
import unnamed.SoftwareEncodeCheckedListener;
import unnamed.ProfileSeekBarListener;
import unnamed.LevelSeekBarListener;
import unnamed.PresetSeekBarListener;
import unnamed.TuneSeekBarListener;
import unnamed.OnlyEncodeModeListener;
import unnamed.EncodeModeSeekListener;
import com.syteria.util.QZLog;

public class VideoQualityActivity extends BasePluginActivity
{
	/**
	 * Flags filled by loadConfig and written later through the static setters below.
	 */
	private boolean debugEnabled;
	private boolean softwareEncodeEnabled;
	private boolean forceSoftwareEncodeConfig;
	private boolean onlyChangeEncodeMode;

	/**
	 * Used only to fill the text inputs in bindViews; IOnPause saves from the input text, not from
	 * these fields.
	 */
	private int longEdge;
	private int bitrate;
	private int frameRate;
	private int iFrameInterval;

	/**
	 * Label tables indexed by the stored integer settings. An index outside a table's range makes
	 * bindViews throw ArrayIndexOutOfBoundsException when it sets the label. For example, the
	 * default profile 2 shows "high" and level 3 shows "3.0".
	 */
	private static final String[] profileNames = {"baseline", "main", "high"};
	private static final String[] levelNames = {"2.0", "2.1", "2.2", "3.0", "3.1", "3.2", "4.0", "4.1", "4.2"};
	private static final String[] presetNames =
			{"ultrafast", "superfast", "veryfast", "faster", "fast", "medium", "slow", "slower", "veryslow"};
	private static final String[] tuneNames = {"film", "animation", "grain", "stillimage", "psnr", "ssim", "fastdecode", "zerolatency"};
	private static final String[] encodeModeNames = {"fast", "slow"};

	/**
	 * Selected positions in the name tables above; each one is also used as its seek bar's
	 * progress.
	 */
	private int profile;
	private int level;
	private int preset;
	private int tune;
	private int encodeMode;

	private ToggleButton debugEnableToggle;
	private ToggleButton softwareEncodeToggle;
	private EditText longEdgeInput;
	private EditText bitrateInput;
	private EditText frameRateInput;
	private EditText iFrameIntervalInput;
	private SeekBar profileSeekBar;
	private SeekBar levelSeekBar;
	private SeekBar tuneSeekBar;
	private SeekBar presetSeekBar;
	private SeekBar encodeModeSeekBar;
	private ToggleButton onlyChangeEncodeModeToggle;

	private TextView profileText;
	private TextView levelText;
	private TextView presetText;
	private TextView tuneText;
	private TextView encodeModeText;
	private static final String TAG = "VideoQualityActivity";

	// Accessors used by the toggle and seek bar listeners.
	public static int setProfile(VideoQualityActivity activity, int profile)
	{
		// Each setter returns the value it stored, so a caller can assign and use the result in
		// one expression.
		activity.profile = profile;
		return profile;
	}

	public static TextView getProfileText(VideoQualityActivity activity)
	{
		return activity.profileText;
	}

	public static boolean setDebugEnabled(VideoQualityActivity activity, boolean debugEnabled)
	{
		activity.debugEnabled = debugEnabled;
		return debugEnabled;
	}

	/**
	 * Returns the shared static array itself, so a caller that writes into it changes the labels
	 * for every instance.
	 */
	public static String[] getProfileNames()
	{
		return profileNames;
	}

	public static int setLevel(VideoQualityActivity activity, int level)
	{
		activity.level = level;
		return level;
	}

	public static TextView getLevelText(VideoQualityActivity activity)
	{
		return activity.levelText;
	}

	public static boolean setSoftwareEncodeEnabled(VideoQualityActivity activity, boolean softwareEncodeEnabled)
	{
		activity.softwareEncodeEnabled = softwareEncodeEnabled;
		return softwareEncodeEnabled;
	}

	public static String[] getLevelNames()
	{
		return levelNames;
	}

	public static int setPreset(VideoQualityActivity activity, int preset)
	{
		activity.preset = preset;
		return preset;
	}

	public static TextView getPresetText(VideoQualityActivity activity)
	{
		return activity.presetText;
	}

	public static boolean setOnlyChangeEncodeMode(VideoQualityActivity activity, boolean onlyChangeEncodeMode)
	{
		activity.onlyChangeEncodeMode = onlyChangeEncodeMode;
		return onlyChangeEncodeMode;
	}

	public static String[] getPresetNames()
	{
		return presetNames;
	}

	public static int setTune(VideoQualityActivity activity, int tune)
	{
		activity.tune = tune;
		return tune;
	}

	public static TextView getTuneText(VideoQualityActivity activity)
	{
		return activity.tuneText;
	}

	public static String[] getTuneNames()
	{
		return tuneNames;
	}

	public static TextView getEncodeModeText(VideoQualityActivity activity)
	{
		return activity.encodeModeText;
	}

	public static String[] getEncodeModeNames()
	{
		return encodeModeNames;
	}

	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting_video_quality);
		getWindow().setBackgroundDrawableResource(android.R.color.background_dark);
		// Config must be loaded before bindViews, because binding copies the fields into the views
		// and indexes the name tables with them.
		loadConfig();
		bindViews();
	}

	private void bindViews()
	{
		// Each cast assumes the setting_video_quality layout holds this id with this widget type.
		// A missing id yields null, and the setup calls below then throw NullPointerException.
		this.debugEnableToggle = ((ToggleButton) findViewById(R.id.debug_enable_toggle));

		this.softwareEncodeToggle = ((ToggleButton) findViewById(R.id.software_encode_toggle));
		this.longEdgeInput = ((EditText) findViewById(R.id.long_edge_input));
		this.bitrateInput = ((EditText) findViewById(R.id.bitrate_input));
		this.frameRateInput = ((EditText) findViewById(R.id.frame_rate_input));
		this.iFrameIntervalInput = ((EditText) findViewById(R.id.i_frame_interval_input));
		this.profileSeekBar = ((SeekBar) findViewById(R.id.profile_seek));
		this.levelSeekBar = ((SeekBar) findViewById(R.id.level_seek));
		this.tuneSeekBar = ((SeekBar) findViewById(R.id.tune_seek));
		this.presetSeekBar = ((SeekBar) findViewById(R.id.preset_seek));
		this.encodeModeSeekBar = ((SeekBar) findViewById(R.id.encode_mode_seek));
		this.profileText = ((TextView) findViewById(R.id.profile_text));
		this.levelText = ((TextView) findViewById(R.id.level_text));
		this.presetText = ((TextView) findViewById(R.id.preset_text));
		this.tuneText = ((TextView) findViewById(R.id.tune_text));
		this.onlyChangeEncodeModeToggle = ((ToggleButton) findViewById(R.id.only_change_encode_mode_toggle));
		this.encodeModeText = ((TextView) findViewById(R.id.encode_mode_text));
		// The stored state is applied before the listener is attached, so restoring a value does
		// not fire that listener.
		this.debugEnableToggle.setChecked(this.debugEnabled);
		this.debugEnableToggle.setOnCheckedChangeListener(new DebugEnableCheckedListener(this));
		this.softwareEncodeToggle.setChecked(this.softwareEncodeEnabled);
		this.softwareEncodeToggle.setOnCheckedChangeListener(new SoftwareEncodeCheckedListener(this));
		this.longEdgeInput.setText(String.valueOf(this.longEdge));
		this.bitrateInput.setText(String.valueOf(this.bitrate));
		this.frameRateInput.setText(String.valueOf(this.frameRate));
		this.iFrameIntervalInput.setText(String.valueOf(this.iFrameInterval));
		this.profileSeekBar.setProgress(this.profile);
		// The label is set directly here because no listener is attached yet to update it.
		this.profileText.setText(profileNames[this.profile]);
		this.profileSeekBar.setOnSeekBarChangeListener(new ProfileSeekBarListener(this));
		this.levelSeekBar.setProgress(this.level);
		this.levelText.setText(levelNames[this.level]);
		this.levelSeekBar.setOnSeekBarChangeListener(new LevelSeekBarListener(this));
		this.presetSeekBar.setProgress(this.preset);
		this.presetText.setText(presetNames[this.preset]);
		this.presetSeekBar.setOnSeekBarChangeListener(new PresetSeekBarListener(this));
		this.tuneSeekBar.setProgress(this.tune);
		this.tuneText.setText(tuneNames[this.tune]);
		this.tuneSeekBar.setOnSeekBarChangeListener(new TuneSeekBarListener(this));
		this.onlyChangeEncodeModeToggle.setChecked(this.onlyChangeEncodeMode);
		this.onlyChangeEncodeModeToggle.setOnCheckedChangeListener(new OnlyEncodeModeListener(this));
		this.encodeModeSeekBar.setProgress(this.encodeMode);
		this.encodeModeText.setText(encodeModeNames[this.encodeMode]);
		this.encodeModeSeekBar.setOnSeekBarChangeListener(new EncodeModeSeekListener(this));
	}

	private void loadConfig()
	{
		this.debugEnabled = LocalMultiProcConfig.getBool("key_video_quality_debug_enable", false);
		this.forceSoftwareEncodeConfig = LocalMultiProcConfig.getBool("key_force_software_encode", false);
		// Reads the same key as the line above, so both fields start with the stored value.
		this.softwareEncodeEnabled = LocalMultiProcConfig.getBool("key_force_software_encode", false);
		this.onlyChangeEncodeMode = LocalMultiProcConfig.getBool("key_video_quality_only_change_encode_mode", false);

		// Defaults when a key is absent: long edge 480, bitrate 512, frame rate 24, I-frame
		// interval 1.
		this.longEdge = LocalMultiProcConfig.getInt("key_video_quality_long_edge", 480);
		this.bitrate = LocalMultiProcConfig.getInt("key_video_quality_bitrate", 512);
		this.frameRate = LocalMultiProcConfig.getInt("key_video_quality_frame_rate", 24);
		this.iFrameInterval = LocalMultiProcConfig.getInt("key_video_quality_i_frame_interval", 1);
		// The default indexes select "high", "3.0", "veryslow", "psnr" and "fast" from the name
		// tables.
		this.profile = LocalMultiProcConfig.getInt("key_video_quality_profile", 2);
		this.level = LocalMultiProcConfig.getInt("key_video_quality_level", 3);
		this.preset = LocalMultiProcConfig.getInt("key_video_quality_preset", 8);
		this.tune = LocalMultiProcConfig.getInt("key_video_quality_tune", 4);
		this.encodeMode = LocalMultiProcConfig.getInt("key_video_quality_encode_mode", 0);
	}

	public void IOnPause()
	{
		try
		{
			// Integer.valueOf throws NumberFormatException on empty or non-numeric text, and the
			// puts run in order. So with an empty bitrate field the long edge is still saved,
			// while bitrate, frame rate and interval keep their previous stored values.
			LocalMultiProcConfig.putInt("key_video_quality_long_edge", Integer.valueOf(this.longEdgeInput.getText().toString()).intValue());
			LocalMultiProcConfig.putInt("key_video_quality_bitrate", Integer.valueOf(this.bitrateInput.getText().toString()).intValue());
			LocalMultiProcConfig.putInt("key_video_quality_frame_rate", Integer.valueOf(this.frameRateInput.getText().toString()).intValue());
			LocalMultiProcConfig.putInt("key_video_quality_i_frame_interval", Integer.valueOf(this.iFrameIntervalInput.getText().toString()).intValue());
		}
		catch (Exception e)
		{
			// The failure is only logged, and pausing continues.
			QZLog.d("VideoQualityActivity", "save config error: ", e);
		}

		// The superclass pause runs whether or not saving succeeded.
		super.IOnPause();
	}
}
