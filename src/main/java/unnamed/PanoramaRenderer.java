/*
 * Renders a panorama with OpenGL ES 2.0 by feeding a PanoramaScene from a PanoramaConfig. On
 * surface creation it builds the shader program, gives it to the scene and routes the config's
 * piece manager frames to the scene's frame listener. On each frame it uploads a newly ready
 * drawable as the texture, updates the piece manager and passes its frame data to the scene. The
 * scene then rebuilds its matrices and draws. rotateView and zoom forward gestures to the scene,
 * and release frees the texture and frame data.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import com.syteria.feed.panorama.piece.PanoramaPieceManager;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * 全景图渲染器
 */
public class PanoramaRenderer implements GLSurfaceView.Renderer
{
    private static final String TAG = "PanoramaRenderer";

    private PanoramaConfig panorama;


    private PanoramaRenderCallback frameListener;


    private Drawable currentDrawable;
    private PanoramaFrameData frameData;

    private int program;
    /**
     * Stays 0 until the first bitmap upload, and the scene receives that 0 until then.
     */
    private int textureId;
    private int cubeSize;
    private int rotationMode;
    private PanoramaScene scene;

    public PanoramaRenderer(PanoramaConfig panorama, PanoramaRenderCallback listener)
    {
        this.panorama = panorama;
        this.cubeSize = panorama.getCubeSize();
        this.scene = panorama.getScene();
        this.rotationMode=panorama.getRotationMode();
        this.frameListener = listener;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config)
    {
        GLES20.glClearColor(0f, 0f, 0f, 0f);




        // 创建shader程序
        program = ProgramLoader.createProgram();
        GLES20.glUseProgram(program);

        if (scene != null)
        {
            scene.setProgram(program);
        }

        PanoramaPieceManager drawable = panorama.getPieceManager();
        if (drawable != null && scene != null)
        {
            drawable.setFrameListener(scene.getFrameListener());
        }

    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height)
    {
        GLES20.glViewport(0, 0, width, height);
        GLES20.glEnable(GLES20.GL_CULL_FACE);

        // The float cast avoids integer division: 1080 by 1920 gives 0.5625, not 0.
        float aspectRatio = (float) width / height;
        if(scene!=null) {
            scene.setAspectRatio(aspectRatio);
        }
    }

    @Override
    public void onDrawFrame(GL10 gl)
    {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        // 解码完成后创建纹理
        if (panorama != null&&panorama.isDrawableReady())
        {
            currentDrawable =panorama.getDrawable() ;

            // 删除旧纹理，避免累积
            TextureLoader.deleteTexture(textureId);

            if (currentDrawable != null)
            {
                // Only BitmapDrawable is handled here; any other Drawable type throws
                // ClassCastException.
                Bitmap bitmap = ((BitmapDrawable) currentDrawable).getBitmap();

                textureId = TextureLoader.loadTexture(bitmap,false);


            }

            // Fires on every frame where the config reported a ready drawable, even when that
            // drawable was null and no texture was made.
            if (frameListener != null)
            {
                frameListener.onFrameRendered();
            }

        }

        if (panorama != null && panorama.getPieceManager() != null)
        {
            // Runs every frame, so piece updates continue whether or not a drawable was uploaded
            // above.
            panorama.getPieceManager().update();

            frameData = panorama.getPieceManager().getFrameData();

            if (scene != null)
            {
                scene.setFrameData(frameData);
            }
        }


        if (scene != null)
        {
            // The texture is set every frame, so the scene always draws with the latest upload.
            scene.setTexture(textureId);

            scene.updateMatrices();
            scene.draw();


        }


    }

    public void rotateView(float dx, float dy)
    {
        if (scene != null)
        {
            scene.rotate(dx, dy);
        }

    }

    public void zoom(float scale)
    {
        if (scene != null)
        {
            scene.zoom(scale);
        }
    }


    public void release()
    {
        TextureLoader.deleteTexture(textureId);

        TextureLoader.releaseFrame(frameData);
    }

}
