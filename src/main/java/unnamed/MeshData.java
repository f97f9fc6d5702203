/*
 * Holds a mesh's vertex and index arrays and the float and index write cursors that
 * RoundedMeshBuilder advances.
 */
package unnamed;

public class MeshData {

    public float[] vertices;

    public short[] indices;

    public int vertexOffset = 0;
    public int indexOffset = 0;

    public MeshData(float[] vertices, short[] indices) {
        this.vertices = vertices;
        this.indices = indices;
    }
}
