/*
 * Assembles the player's renderers from a shared context, handler and set of listeners.
 * buildRenderers returns one audio renderer followed by one video renderer, both built with the
 * default codec selector. The DRM and text builders put the drm session handler and the video sink
 * on the handler's Looper, and buildRenderers does not call them.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public class RendererBuilder implements RenderersProvider {
	protected Context context;
	protected Handler handler;
	protected RendererListener listener;
	/**
	 * The defaults of 50 dropped frames and 5000 ms are passed only to the video renderer.
	 */
	protected int maxDroppedFrames = 50;
	protected int eventTimeoutMs = 5000;
	protected DrmSessionHandler drmSessionManager;
	protected VideoSink videoSink;
	protected AudioEventListener audioEventListener;
	protected VideoEventListener videoEventListener;

	public RendererBuilder(Context context, Handler handler, DrmSessionHandler drmSessionManager, VideoSink videoSink,
						   AudioEventListener audioEventListener, VideoEventListener videoEventListener) {
		this.context = context;
		this.handler = handler;
		this.drmSessionManager = drmSessionManager;
		this.videoSink = videoSink;
		this.audioEventListener = audioEventListener;
		this.videoEventListener = videoEventListener;
	}

	/**
	 * The setters only store values. They affect renderers built after the call, because each
	 * build method reads the fields when it runs.
	 */
	public void setListener(RendererListener listener) {
		this.listener = listener;
	}

	public void setMaxDroppedFrames(int maxDroppedFrames) {
		this.maxDroppedFrames = maxDroppedFrames;
	}

	public void setEventTimeoutMs(int eventTimeoutMs) {
		this.eventTimeoutMs = eventTimeoutMs;
	}

	@Override
	public List buildRenderers() {
		ArrayList renderers = new ArrayList();
		renderers.addAll(this.buildAudioRenderers());
		renderers.addAll(this.buildVideoRenderers());
		return renderers;
	}

	protected List buildAudioRenderers() {
		ArrayList renderers = new ArrayList();
		CodecSelector audioCapabilities = CodecSelector.DEFAULT;
		AudioRenderer audioRenderer = new AudioRenderer(audioCapabilities, this.listener, true, this.handler, this.audioEventListener, AudioSupport.forContext(this.context));
		renderers.add(audioRenderer);
		return renderers;
	}

	protected List buildVideoRenderers() {
		ArrayList renderers = new ArrayList();
		CodecSelector audioCapabilities = CodecSelector.DEFAULT;
		VideoRenderer videoRenderer = new VideoRenderer(this.context, audioCapabilities,this.eventTimeoutMs, this.listener, false, this.handler, this.videoEventListener, this.maxDroppedFrames);
		renderers.add(videoRenderer);
		return renderers;
	}

	protected List buildDrmRenderers() {
		ArrayList renderers = new ArrayList();
		// Needs a non-null handler, because the renderer is given its Looper; the text renderer
		// has the same requirement.
		DrmRenderer drmRenderer = new DrmRenderer(this.drmSessionManager, this.handler.getLooper());
		renderers.add(drmRenderer);
		return renderers;
	}

	protected List buildTextRenderers() {
		ArrayList renderers = new ArrayList();
		CaptionRenderer textRenderer = new CaptionRenderer(this.videoSink, this.handler.getLooper(), DecoderFactories.DEFAULT);
		renderers.add(textRenderer);
		return renderers;
	}
}
