/*
 * Controls the photo page's bottom action bar. It looks up the bar's containers, buttons and split
 * lines in the host activity, and shows or hides the item layouts depending on whether the viewer
 * is a visitor and what kind of album the controller reports. The panel is the OnClickListener for
 * all five buttons and passes each click, by view id, to the controller's
 * BottomPanel$onBottomPanelClickListener. The activity must already hold the bar's views, because
 * the constructor runs initViews, which uses the found views at once. updateLayoutForMode later
 * reshapes the bar for the controller's mode and the half-layout flag.
 */
package com.syteria.proxy.albumcomponent.widget;

import com.syteria.R;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;
import com.syteria.widget.CommonLine;

import mqq.app.MobileQQ;

import unnamed.BottomPanelConditionalTouchListener;
import unnamed.BottomPanelFourthTouchListener;
import unnamed.BottomPanelPairTouchListener;
import unnamed.BottomPanelThirdTouchListener;
import unnamed.BottomPanelTouchListener;

public class BottomPanel implements View.OnClickListener{

    protected LinearLayout bottomContainer;
    /**
     * Supplies the viewer role, album kind, mode, album data and click listener, and is read again
     * on every layout update.
     */
    public BasePhotoModelController modelController;
    protected Activity activity;

    public CommonLine firstLine;
    public CommonLine secondLine;
    public CommonLine thirdLine;
    public CommonLine fourthLine;

    protected RelativeLayout firstItemLayout;
    protected RelativeLayout secondItemLayout;
    protected RelativeLayout thirdItemLayout;
    protected RelativeLayout fourthItemLayout;
    protected RelativeLayout fifthItemLayout;

    protected Button firstButton;
    protected Button secondButton;
    protected Button moveButton;
    protected Button repostButton;
    protected Button lastButton;


    /**
     * Receives the dispatched clicks. onClick does nothing while it is null.
     */
    protected BottomPanel$onBottomPanelClickListener clickListener;


    /**
     * Both fields are assigned before initViews because initViews reads activity and
     * modelController.
     */
    public BottomPanel(Activity activity, BasePhotoModelController modelController) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.activity = activity;
        this.modelController = modelController;

        initViews();
        // The field is still null here unless an overriding initViews assigned it, so normally the
        // controller's listener is used.
        if (clickListener == null) {
            clickListener = modelController.getBottomPanelClickListener();
        }
    }

    /**
     * The looked-up item layouts and buttons are used straight away, so their IDs must exist in
     * the activity's current content view.
     */
    public void initViews() {
        bottomContainer = (LinearLayout) activity.findViewById(R.id.qz_bottom_container);

        firstItemLayout = (RelativeLayout) activity.findViewById(R.id.qz_bottom_first_item);
        secondItemLayout = (RelativeLayout) activity.findViewById(R.id.qz_bottom_second_item);
        thirdItemLayout = (RelativeLayout) activity.findViewById(R.id.qz_bottom_third_item);
        fourthItemLayout = (RelativeLayout) activity.findViewById(R.id.qz_bottom_fourth_item);
        fifthItemLayout = (RelativeLayout) activity.findViewById(R.id.qz_bottom_fifth_item);

        firstButton = (Button) activity.findViewById(R.id.qz_bottom_left);
        secondButton = (Button) activity.findViewById(R.id.qz_bottom_pair_left);
        moveButton = (Button) activity.findViewById(R.id.qz_bottom_pair_right);
        repostButton = (Button) activity.findViewById(R.id.qz_bottom_right);
        lastButton = (Button) activity.findViewById(R.id.qz_bottom_down_right);

        firstLine = (CommonLine) activity.findViewById(R.id.qz_bottom_left_split_line);
        secondLine = (CommonLine) activity.findViewById(R.id.qz_bottom_pair_split_line);
        thirdLine = (CommonLine) activity.findViewById(R.id.qz_bottom_right_split_line);
        fourthLine = (CommonLine) activity.findViewById(R.id.qz_bottom_down_right_split_line);

        firstButton.setOnClickListener(this);
        secondButton.setOnClickListener(this);
        moveButton.setOnClickListener(this);
        repostButton.setOnClickListener(this);
        lastButton.setOnClickListener(this);

        // For owners, travel albums show the first and second items, other albums show only the
        // first item and only if the controller enables it, and all five buttons start unselected.
        if (!modelController.isVisitor()) {
            if (modelController.isTravelAlbum()) {
                firstItemLayout.setVisibility(View.VISIBLE);
                secondItemLayout.setVisibility(View.VISIBLE);
            } else if (modelController.isFirstItemEnabled()) {
                firstItemLayout.setVisibility(View.VISIBLE);
                secondItemLayout.setVisibility(View.GONE);
            } else {
                firstItemLayout.setVisibility(View.GONE);
                secondItemLayout.setVisibility(View.GONE);
            }

            firstButton.setSelected(false);
            secondButton.setSelected(false);
            moveButton.setSelected(false);
            repostButton.setSelected(false);
            lastButton.setSelected(false);
        } else {
            firstItemLayout.setVisibility(View.GONE);
            secondItemLayout.setVisibility(View.GONE);
            thirdItemLayout.setVisibility(View.GONE);
            repostButton.setText("转载");
            repostButton.setTag("reship");
            repostButton.setSelected(false);
        }

        firstButton.setOnTouchListener(new BottomPanelTouchListener(this));
        secondButton.setOnTouchListener(new BottomPanelPairTouchListener(this));
        moveButton.setOnTouchListener(new BottomPanelConditionalTouchListener(this));
        repostButton.setOnTouchListener(new BottomPanelThirdTouchListener(this));
        lastButton.setOnTouchListener(new BottomPanelFourthTouchListener(this));

    }

    /**
     * Only modes 0, 1 and 3 are handled, and any other mode leaves every visibility as it was. In
     * both handled modes, a false isLayoutHalfMode hides the whole container.
     */
    public void updateLayoutForMode(boolean isLayoutHalfMode) {
        if (modelController.mode == 0
                || modelController.mode == 1) {
            fifthItemLayout.setVisibility(View.GONE);
            if (isLayoutHalfMode) {
                bottomContainer.setVisibility(View.VISIBLE);
                // The second item needs an owner viewing a travel album whose travel data holds at
                // least one POI area. A null anywhere along that chain hides it.
                if (modelController.isTravelAlbum() && !modelController.isVisitor()
                        && modelController.albumData != null && modelController.albumData.travelData != null
                        && modelController.albumData.travelData.photoPoiAreaList != null
                        && modelController.albumData.travelData.photoPoiAreaList.size() > 0) {
                    secondItemLayout.setVisibility(View.VISIBLE);
                } else {
                    secondItemLayout.setVisibility(View.GONE);
                }

                if (!modelController.isVisitor()) {
                    // isFirstItemEnabledInHalfMode lets the first item show here even when
                    // initViews hid it.
                    if (modelController.isTravelAlbum() || modelController.isFirstItemEnabled() || modelController.isFirstItemEnabledInHalfMode()) {
                        firstItemLayout.setVisibility(View.VISIBLE);
                    } else {
                        firstItemLayout.setVisibility(View.GONE);
                    }


                    // Albums shared on the server give the move button another label and the
                    // reship tag. Otherwise only the label changes, and any earlier tag is kept.
                    if (modelController.getAlbumInfo() != null && modelController.getAlbumInfo().isSharingAlbumOnServer()) {
                        moveButton.setText("复制");
                        moveButton.setTag("reship");
                    } else {
                        moveButton.setText("转移");
                    }
                    thirdItemLayout.setVisibility(View.VISIBLE);
                    fourthItemLayout.setVisibility(View.VISIBLE);
                    fifthItemLayout.setVisibility(View.VISIBLE);
                } else {
                    // Visitors in half mode see only the fourth item.
                    firstItemLayout.setVisibility(View.GONE);
                    thirdItemLayout.setVisibility(View.GONE);
                    fourthItemLayout.setVisibility(View.VISIBLE);
                    fifthItemLayout.setVisibility(View.GONE);
                }
            } else {
                bottomContainer.setVisibility(View.GONE);
            }

        } else if (modelController.mode == 3) {
            // In mode 3 the fifth item is visible, and in half mode it is the only item layout
            // shown.
            fifthItemLayout.setVisibility(View.VISIBLE);
            if (isLayoutHalfMode) {
                bottomContainer.setVisibility(View.VISIBLE);

                firstItemLayout.setVisibility(View.GONE);
                secondItemLayout.setVisibility(View.GONE);
                thirdItemLayout.setVisibility(View.GONE);
                fourthItemLayout.setVisibility(View.GONE);
            } else {
                bottomContainer.setVisibility(View.GONE);
            }
        }
    }

    public void setButtonsSelected(boolean isSelected) {
        setButtonSelected(firstButton, isSelected);
        setButtonSelected(secondButton, isSelected);
        setButtonSelected(moveButton, isSelected);
        setButtonSelected(repostButton, isSelected);
        setButtonSelected(lastButton, isSelected);
    }

    /**
     * Skips null buttons, so it never throws for a button that was not found.
     */
    protected void setButtonSelected(Button button, boolean isSelected) {
        if (button != null) {
            button.setSelected(isSelected);
        }
    }

    /**
     * Does nothing when the container was not found.
     */
    public void setContainerVisibility(int visibility) {
        if (bottomContainer != null) {
            bottomContainer.setVisibility(visibility);
        }
    }

    @Override
    public void onClick(View v) {
        // A null listener, a null view or an id other than the five buttons produces no callback.
        // The pair-right button maps to onMoveButtonClick.
        if (clickListener != null && v != null) {
            switch (v.getId()) {
                case R.id.qz_bottom_left:
                    clickListener.onFirstButtonClick(v);
                    break;
                case R.id.qz_bottom_pair_left:
                    clickListener.onSecondButtonClick(v);
                    break;
                case R.id.qz_bottom_pair_right:
                    clickListener.onMoveButtonClick(v);
                    break;
                case R.id.qz_bottom_right:
                    clickListener.onRepostButtonClick(v);
                    break;
                case R.id.qz_bottom_down_right:
                    clickListener.onLastButtonClick(v);
                    break;
            }
        }
    }
}
