/*
 * Builds a flat textured mesh for a rectangle with rounded corners, as x, y, z, u, v floats per
 * vertex and short triangle indices. buildMesh turns per-corner radii into twelve key points, then
 * fills one pair of arrays with five addQuad calls (center, left, right, top and bottom strips)
 * and four addArc calls (one fan per corner), advancing the MeshData cursors between calls. The
 * point fields are scratch storage rewritten on every buildMesh, so concurrent calls on one
 * builder would share them.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.RectF;

public class RoundedMeshBuilder {

    /**
     * Scratch points as {x, y} in uvBounds space; their values are copied into the vertex array,
     * so nothing reads them after buildMesh returns.
     */
    private float[] innerTopLeft = new float[2];
    private float[] innerBottomLeft = new float[2];
    private float[] cornerTopLeft = new float[2];
    private float[] cornerTopRight = new float[2];
    private float[] innerTopRight = new float[2];
    private float[] innerBottomRight = new float[2];
    private float[] cornerBottomLeft = new float[2];
    private float[] cornerBottomRight = new float[2];
    private float[] outerTopLeft = new float[2];
    private float[] outerTopRight = new float[2];
    private float[] outerBottomRight = new float[2];
    private float[] outerBottomLeft = new float[2];
    /**
     * Per-corner radii as {x, y} offsets from each arc center; the y part is scaled by -height,
     * which is positive when top is numerically above bottom, e.g. top 1, bottom 0 gives height
     * -1.
     */
    private float[] arcOffsetTopLeft = new float[2];
    private float[] arcOffsetTopRight = new float[2];
    private float[] arcOffsetBottomRight = new float[2];
    private float[] arcOffsetBottomLeft = new float[2];

    /**
     * Builds a rounded mesh with a number of segments (The more segments, the more round)
     */
    public MeshData buildMesh(RectF displayBounds, RectF uvBounds, Point resolution, int segments) {
        // Delegates with zOffset 0, so every vertex lies in the z = 0 plane.
        return buildMesh(displayBounds, uvBounds, resolution, segments, 0f);
    }

    /**
     * resolution.x and .y are divisors here; a zero gives infinite or NaN offsets, since float
     * division does not throw. With segments 0 the arc loops write nothing and only the five quads
     * are filled.
     */
    public MeshData buildMesh(RectF displayBounds, RectF uvBounds, Point resolution, int segments, float zOffset) {
        // Left right bottom top
        final float ll = uvBounds.left;
        final float rr = uvBounds.right;
        final float bb = uvBounds.bottom;
        final float tt = uvBounds.top;

        // The four radii are read from displayBounds left, top, right and bottom and used, in that
        // order, for the top-left, top-right, bottom-right and bottom-left corners, whatever the
        // local names say; displayBounds is used only as four radii, not as a position.
        float arcOffLeft = displayBounds.left;
        float arcOffRight = displayBounds.top;
        float arcOffTop = displayBounds.right;
        float arcOffBottom = displayBounds.bottom;

        float arcWidth = uvBounds.width();
        float arcHeight = uvBounds.height();

        // Each radius becomes a uv-space offset: x = r / resolution.x * width, y = r /
        // resolution.y * -height. Example: resolution 100x100, r 10, uvBounds left 0, right 1, top
        // 1, bottom 0 gives (0.1, 0.1).
        arcOffsetTopLeft[0] = arcOffLeft / resolution.x * arcWidth;
        arcOffsetTopLeft[1] = arcOffLeft / resolution.y * -arcHeight;
        arcOffsetTopRight[0] = arcOffRight / resolution.x * arcWidth;
        arcOffsetTopRight[1] = arcOffRight / resolution.y * -arcHeight;
        arcOffsetBottomRight[0] = arcOffTop / resolution.x * arcWidth;
        arcOffsetBottomRight[1] = arcOffTop / resolution.y * -arcHeight;
        arcOffsetBottomLeft[0] = arcOffBottom / resolution.x * arcWidth;
        arcOffsetBottomLeft[1] = arcOffBottom / resolution.y * -arcHeight;

        // Inner points sit on the left and right edges, moved vertically inward by the radius;
        // corner points sit on the top and bottom edges, moved horizontally inward. In the example
        // innerTopLeft is (0, 0.9) and cornerTopLeft is (0.1, 1).
        innerTopLeft[0] = ll;
        innerTopLeft[1] = tt - arcOffsetTopLeft[1];
        innerBottomLeft[0] = ll;
        innerBottomLeft[1] = bb + arcOffsetBottomLeft[1];
        cornerTopLeft[0] = ll + arcOffsetTopLeft[0];
        cornerTopLeft[1] = tt;
        cornerTopRight[0] = rr - arcOffsetTopRight[0];
        cornerTopRight[1] = tt;
        innerTopRight[0] = rr;
        innerTopRight[1] = tt - arcOffsetTopRight[1];
        innerBottomRight[0] = rr;
        innerBottomRight[1] = bb + arcOffsetBottomRight[1];
        cornerBottomLeft[0] = ll + arcOffsetBottomLeft[0];
        cornerBottomLeft[1] = bb;
        cornerBottomRight[0] = rr - arcOffsetBottomRight[0];
        cornerBottomRight[1] = bb;

        // Outer points are the arc centers, a corner point's x with an inner point's y, e.g.
        // outerTopLeft (0.1, 0.9); they also bound the central quad.
        outerTopLeft[0] = cornerTopLeft[0];
        outerTopLeft[1] = innerTopLeft[1];
        outerTopRight[0] = cornerTopRight[0];
        outerTopRight[1] = innerTopRight[1];
        outerBottomLeft[0] = cornerBottomLeft[0];
        outerBottomLeft[1] = innerBottomLeft[1];
        outerBottomRight[0] = cornerBottomRight[0];
        outerBottomRight[1] = innerBottomRight[1];

        // Actual mesh generation
        // Vertex data of one arc: center, first arc point and one point per segment
        int arcDataCount = (segments + 2) * (3 + 2);
        // 100 floats hold the five quads (5 quads x 4 vertices x 5 floats) and each arc takes
        // arcDataCount floats; 30 indices cover the quads (5 x 6) and each arc takes 3 per
        // segment. With segments 4 that is 30 floats per arc, 220 floats and 78 indices.
        float[] vertices = new float[arcDataCount * 4 + 100];
        // Indices are shorts, so the total vertex count, 20 + 4 * (segments + 2), must stay within
        // short range or indices wrap.
        short[] indices = new short[segments * 4 * 3 + 30];
        MeshData ret = new MeshData(vertices, indices);

        // Central rectangle between the four arc centers, in the top-left, top-right, bottom-left,
        // bottom-right order that addQuad's index pattern expects.
        addQuad(ret,
                new float[][]{
                        outerTopLeft, outerTopRight, outerBottomLeft, outerBottomRight
                }
                ,uvBounds,zOffset
                );
        // addQuad only reads the cursors, so each call is followed by moving them 20 floats and 6
        // indices; dropping this would make the next quad overwrite this one.
        ret.vertexOffset += (3 + 2) * 4;
        ret.indexOffset += 6;

        // Left strip, from the left edge to the arc centers' x.
        addQuad(ret,
                new float[][]{
                        innerTopLeft, outerTopLeft, innerBottomLeft, outerBottomLeft
                }
                ,uvBounds,zOffset
                );
        ret.vertexOffset += (3 + 2) * 4;
        ret.indexOffset += 6;

        // Right strip, from the arc centers' x to the right edge.
        addQuad(ret,
                new float[][]{
                        outerTopRight, innerTopRight, outerBottomRight, innerBottomRight
                }
                ,uvBounds,zOffset
        );
        ret.vertexOffset += (3 + 2) * 4;
        ret.indexOffset += 6;

        // Top strip, from the centers' y up to the top edge between the two top corner points.
        addQuad(ret,
                new float[][]{
                        cornerTopLeft, outerTopLeft, cornerTopRight, outerTopRight
                }
                ,uvBounds,zOffset
                );
        ret.vertexOffset += (3 + 2) * 4;
        ret.indexOffset += 6;

        // Bottom strip, mirroring the top strip at the bottom edge.
        addQuad(ret,
                new float[][]{
                        outerBottomLeft, cornerBottomLeft, outerBottomRight, cornerBottomRight
                }
                ,uvBounds,zOffset
                );
        ret.vertexOffset += (3 + 2) * 4;
        ret.indexOffset += 6;

        // Top-left fan around outerTopLeft from angle π to π/2; in the example the point at π is
        // (0, 0.9), innerTopLeft, and at π/2 it is (0.1, 1), cornerTopLeft, so the fan meets the
        // left and top strips.
        addArc(ret,
                 outerTopLeft,
                 arcOffsetTopLeft,
                 (float) Math.PI,
                 (float) Math.PI/2,
                 segments,
                 uvBounds, zOffset
                 );
        // An arc writes segments + 2 vertices (center, first point, one per segment) and 3 indices
        // per segment.
        ret.vertexOffset += arcDataCount;
        ret.indexOffset += (3 * segments);

        // Top-right fan from π/2, at cornerTopRight, to 0, at innerTopRight.
        addArc(ret,
                outerTopRight,
                arcOffsetTopRight,
                (float)Math.PI /2 ,
                0f,
                segments,
                uvBounds, zOffset
        );
        ret.vertexOffset += arcDataCount;
        ret.indexOffset += (3 * segments);

        // Bottom-right fan from 3π/2, where sin is -1 and the point is cornerBottomRight, to 2π,
        // at innerBottomRight.
        addArc(ret,
                outerBottomRight,
                arcOffsetBottomRight,
                (float)Math.PI * 3 /2,
                (float)Math.PI*2,
                segments,
                uvBounds, zOffset
        );
        ret.vertexOffset += arcDataCount;
        ret.indexOffset += (3 * segments);

        // Bottom-left fan from π, at innerBottomLeft, to 3π/2, at cornerBottomLeft; no cursor move
        // follows since nothing is written after it.
        addArc(ret,
                outerBottomLeft,
                arcOffsetBottomLeft,
                (float)Math.PI,
                (float)Math.PI * 3 /2,
                segments,
                uvBounds, zOffset
        );

        // The result wraps the same arrays in a fresh MeshData, so its cursors read 0, not the
        // fill position.
        return new MeshData(vertices, indices);
    }

    /**
     * Writes four vertices from pointCoords, in order, at res.vertexOffset and two triangles (0,
     * 1, 2) and (1, 2, 3) at res.indexOffset, without moving the cursors. Points 1 and 2 must be
     * the diagonal shared by both triangles.
     */
    private void addQuad(MeshData res, float[][] pointCoords, RectF texCoords, float z) {
        final float[] vertices = res.vertices;
        short[] indices = res.indices;
        int indexOffset = res.indexOffset;
        int vertexOffset =  res.vertexOffset;
        int offset;
        float[] coord;
        int i = 0;
        int dataPerLine = 3 + 2;
        for (float[] pointCoord : pointCoords) {
            offset = i * dataPerLine + vertexOffset; // i-th vertex,  vertex data stride
            coord = pointCoord;
            vertices[offset + 0] = coord[0];
            vertices[offset + 1] = coord[1];
            vertices[offset + 2] = z;
            // UV mapping through linear interpolation
            vertices[offset + 3] = (coord[0] - texCoords.left) / texCoords.width();
            // u and v map texCoords onto 0..1: with left 0, right 2 a point at x 1 gets u 0.5; v
            // divides by -height, so for top 1, bottom 0 a point at y 0.9 gets v 0.9.
            vertices[offset + 4] = (coord[1] - texCoords.bottom) / -texCoords.height();

            i++;
        }
        i = vertexOffset / dataPerLine; // Index buffer indexes to existing vertices
        indices[indexOffset + 0] = (short) i;       // The top-left vertex (1st triangle)
        indices[indexOffset + 1] = (short) (i + 1); // The top-right vertex (1st and 2nd triangles)
        indices[indexOffset + 2] = (short) (i + 2); // The bottom-left vertex (2nd triangle)
        indices[indexOffset + 3] = (short) (i + 1);
        indices[indexOffset + 4] = (short) (i + 2);
        indices[indexOffset + 5] = (short) (i + 3); // The bottom-right vertex (2nd triangle)
    }

    /**
     * Writes a triangle fan: a shared center vertex, the point at startAngle, then one point per
     * segment at that segment's end angle, each placed at center + offset * (cos, sin). Like
     * addQuad it leaves the cursors unchanged.
     */
    private void addArc(MeshData res, float[] centerCoords, float[] centerOffs, float startAngle, float endAngle, int segments, RectF uvBounds, float z) {
        int i, j;
        final float[] vertices = res.vertices;
        short[] indices = res.indices;
        int vertexOffset = res.vertexOffset;
        int indexOffset = res.indexOffset;
        final int dataPerLine = 3 + 2;
        for ( i = 0; i < segments; i++) {
            // Angles step linearly; with start π, end π/2 and 2 segments, segment 0 spans π to
            // 3π/4 and segment 1 spans 3π/4 to π/2.
            float ang0 = (endAngle - startAngle) * ((float) i / (float) segments ) + startAngle;
            float ang1 = (endAngle - startAngle) * ((float) (i + 1) / (float) segments) + startAngle;
            // Segment i lands on the arc's vertex i + 2; for i = 0 the same slot is reached by the
            // j += 10 below.
            j = i * dataPerLine + (i > 0 ? dataPerLine * 2 : 0); // Skip the center and first arc point written in the first segment
            j += vertexOffset;

            if (i == 0) {
                // Create center of arc (just one point that is shared)
                vertices[j + 0] = centerCoords[0];
                vertices[j + 1] = centerCoords[1];
                vertices[j + 2] = z;
                vertices[j + 3] = (vertices[j + 0] - uvBounds.left) / uvBounds.width();
                vertices[j + 4] = (vertices[j + 1] - uvBounds.bottom) / -uvBounds.height();
                // First point on the arc
                vertices[j + 5] = centerCoords[0] + centerOffs[0] * (float)Math.cos(ang0);
                vertices[j + 6] = centerCoords[1] + centerOffs[1] * (float)Math.sin(ang0);
                vertices[j + 7] = z;
                vertices[j + 8] = (vertices[j + 5] - uvBounds.left) / uvBounds.width();
                vertices[j + 9] = (vertices[j + 6] - uvBounds.bottom) / -uvBounds.height();

                j += 10; // Move past the two vertices (center, first arc point)
            }
            // Move along arc for the next vertex
            vertices[j + 0] = centerCoords[0] + centerOffs[0] * (float)Math.cos(ang1);
            vertices[j + 1] = centerCoords[1] + centerOffs[1] * (float)Math.sin(ang1);
            vertices[j + 2] = z;
            vertices[j + 3] = (vertices[j + 0] - uvBounds.left) / uvBounds.width();
            vertices[j + 4] = (vertices[j + 1] - uvBounds.bottom) / -uvBounds.height();

            // Triangle i is (center, point i, point i + 1) counted from the arc's first vertex: an
            // arc starting at vertex 20 gives 20, 21, 22 for segment 0 and 20, 22, 23 for segment
            // 1.
            j = vertexOffset / dataPerLine;
            indices[indexOffset + i*3 + 0] = (short) j;
            indices[indexOffset + i*3 + 1] = (short) (j + i + 1);
            indices[indexOffset+ i *3 + 2] = (short) (j + i + 2);
        }
    }
}
