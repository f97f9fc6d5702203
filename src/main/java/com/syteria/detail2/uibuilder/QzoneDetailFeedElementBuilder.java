/*
 * Builds the view-element tree for one feed item on a detail screen, and reuses earlier instances
 * where it can. create takes an existing FeedElementContainer or makes one, precalculates and
 * stores the feed data, and then keeps a FeedElementNode in the container's tag. That node owns a
 * decorator and title element pair plus a separately cached video autoplay element. Every call
 * rebinds those same instances through bindElement, which adds an element to the container when it
 * has something to show and detaches it otherwise. updateElementIndexes then gives each element of
 * the node chain a consecutive view type.
 */
package com.syteria.detail2.uibuilder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail2.ui.AbstractFeedElementContainer;
import com.syteria.detail2.ui.FeedDecoratorElement;
import com.syteria.detail2.ui.FeedElementContainer;
import com.syteria.detail2.ui.FeedTitleContainer;
import com.syteria.detail2.ui.FeedVideoAutoPlayElement;
import com.syteria.detail2.ui.QzoneFeedElement;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import mqq.app.MobileQQ;

import unnamed.FeedElementNode;

public class QzoneDetailFeedElementBuilder {
    public QzoneDetailFeedElementBuilder() {
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    /**
     * Returns the container even when the feed data is null, in which case nothing is set or
     * bound. A passed element that is not a FeedElementContainer, including null, is dropped and a
     * fresh container is built.
     */
    public static QzoneFeedElement create(Context paramContext, BusinessFeedData paramBusinessFeedData, QzoneFeedElement paramQzoneFeedElement) {
        FeedElementContainer localObject = (paramQzoneFeedElement instanceof FeedElementContainer) ? (FeedElementContainer) paramQzoneFeedElement : null;
        if (localObject == null)
            localObject = new FeedElementContainer(paramContext);
        QzoneFeedElement[] arrayOfQzoneFeedElement;
        int i;
        int j;
        if (paramBusinessFeedData != null) {
            // Skips preCalculate when the data already reports hasCalculate, so rebinding the same
            // data does not redo that work.
            if (!paramBusinessFeedData.hasCalculate)
                paramBusinessFeedData.preCalculate();
            ((FeedElementContainer) localObject).setFeedData(paramBusinessFeedData);
            if (((FeedElementContainer) localObject).hasFeedData()) {
                // The element tree is cached on the container and reused between binds
                Object localTag = ((FeedElementContainer) localObject).getTag();
                // Any tag that is not a FeedElementNode is overwritten, so this code claims the
                // container's tag for its element tree.
                if ((localTag == null) || (!(localTag instanceof FeedElementNode)))
                    ((FeedElementContainer) localObject).setTag(new FeedElementNode());
                FeedElementNode localNode = (FeedElementNode) ((FeedElementContainer) localObject).getTag();
                // Child elements are made once per node; later calls find the array and rebind the
                // same decorator and title instances to the new data.
                if (localNode.childElements == null) {
                    arrayOfQzoneFeedElement = new QzoneFeedElement[2];
                    arrayOfQzoneFeedElement[0] = new FeedDecoratorElement(paramContext);
                    arrayOfQzoneFeedElement[1] = new FeedTitleContainer(paramContext);
                    localNode.childElements = arrayOfQzoneFeedElement;
                }
                j = (arrayOfQzoneFeedElement = localNode.childElements).length;
                for (i = 0; i < j; i++)
                    bindElement(paramBusinessFeedData, (FeedElementContainer) localObject, arrayOfQzoneFeedElement[i]);
                // Video elements are bound after the children, and indexes are renumbered only
                // once every element is bound.
                addVideoElements(paramContext, paramBusinessFeedData, (FeedElementContainer) localObject, localNode);
                updateElementIndexes(localNode);
            }
        }
        return localObject;
    }

    /**
     * The node must be non-null. Its cached array is created lazily with a single autoplay element
     * and kept for later calls. Returns the container it was given.
     */
    public static QzoneFeedElement addVideoElements(Context paramContext, BusinessFeedData paramBusinessFeedData, FeedElementContainer paramFeedElementContainer, FeedElementNode paramFeedElementNode) {
        if (paramFeedElementNode.cachedElements == null)
            paramFeedElementNode.cachedElements = new QzoneFeedElement[]{new FeedVideoAutoPlayElement(paramContext)};
        QzoneFeedElement[] arrayOfQzoneFeedElement = paramFeedElementNode.cachedElements;
        int j = arrayOfQzoneFeedElement.length;
        for (int i = 0; i < j; i++)
            bindElement(paramBusinessFeedData, paramFeedElementContainer, arrayOfQzoneFeedElement[i]);
        return paramFeedElementContainer;
    }

    /**
     * Does nothing when the container or element is null. The data is set before shouldShow is
     * asked, since the element decides from that data whether it is shown.
     */
    public static void bindElement(BusinessFeedData paramBusinessFeedData, AbstractFeedElementContainer paramAbstractFeedElementContainer, QzoneFeedElement paramQzoneFeedElement) {
        if ((paramAbstractFeedElementContainer == null) || (paramQzoneFeedElement == null))
            return;
        paramQzoneFeedElement.setFeedData(paramBusinessFeedData);
        if (paramQzoneFeedElement.shouldShow()) {
            paramAbstractFeedElementContainer.addElement(paramQzoneFeedElement);
            return;
        }
        // Element has nothing to show: detach it from the container and its view parent
        paramAbstractFeedElementContainer.removeElement(paramQzoneFeedElement);
        View localView = paramQzoneFeedElement.getView();
        // A view that still has a parent cannot be added to another ViewGroup, so the hidden
        // element's view is detached before it may be reused.
        if ((localView != null) && ((localView.getParent() instanceof ViewGroup)))
            ((ViewGroup) localView.getParent()).removeView(localView);
    }

    // Numbers the child elements first, then the video elements after them
    private static void updateElementIndexes(FeedElementNode paramFeedElementNode) {
        // Example: two children get 0 and 1, one cached video element gets 2, and feedElement gets
        // 3, with j carrying the running count. Each node in the nextNode chain restarts from 0,
        // and a null node ends the recursion.
        if (paramFeedElementNode != null) {
            int j;
            int i;
            if (paramFeedElementNode.childElements != null) {
                j = paramFeedElementNode.childElements.length;
                for (i = 0; i < j; i++)
                    paramFeedElementNode.childElements[i].setViewType(i);
            } else {
                // Without children, the cached elements start at index 0.
                j = 0;
            }
            if (paramFeedElementNode.cachedElements != null) {
                int k = paramFeedElementNode.cachedElements.length;
                for (i = 0; i < k; i++)
                    paramFeedElementNode.cachedElements[i].setViewType(i + j);
                j += k;
            }
            if (paramFeedElementNode.feedElement != null)
                paramFeedElementNode.feedElement.setViewType(j);
            if (paramFeedElementNode.nextNode != null)
                updateElementIndexes(paramFeedElementNode.nextNode);
        }
    }
}
