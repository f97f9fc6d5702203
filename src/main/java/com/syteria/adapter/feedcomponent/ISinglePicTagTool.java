package com.syteria.adapter.feedcomponent;

/**
 * The tool a single feed picture keeps for the tags laid over it. The picture area only holds it
 * and lets go of it when recycled; no call is made through it.
 */
public interface ISinglePicTagTool {
}
