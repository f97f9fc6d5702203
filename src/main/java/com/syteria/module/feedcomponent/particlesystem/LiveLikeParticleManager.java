/*
 * Keeps the live set of praise particles and drives their animation. addParticle sets the end of a
 * particle's bubble phase and computes its first state. updateParticles recomputes scale, alpha,
 * rotation and position for all particles at one timestamp, drawParticles paints them with a
 * shared Paint, and removeExpireParticles recycles finished ones. Positions come from the
 * PointPositionHelper paths, chosen by each particle's type. The list is a CopyOnWriteArrayList,
 * so update, draw and removal each iterate over a snapshot while new particles may be added.
 */
package com.syteria.module.feedcomponent.particlesystem;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public class LiveLikeParticleManager {
	 private static final float TIME_PERCENT_BUBBLE_STATE_1 = 0.08f;
	 private static final float TIME_PERCENT_BUBBLE_STATE_2 = 0.10f;
	 private static final float TIME_PERCENT_BUBBLE_STATE_ALPAH = 0.3f;
	 private static final float MAX_SCALE = 1.3f;
	 
	private float mHalfAngle = 0;
	private int mFrequency = 0;
	private double mSinK = 0;
	private boolean mTmpBubbleStage = false;

	private float mBubbleTimePercentage;
	private float mDeltaXInCoord;
	 
	private Paint mPaint;
	private CopyOnWriteArrayList mParticlesList;

	private ArrayList mTobeRemovedParticlesList;

	/**用于计算粒子运动位置的辅助类*/
	LiveLikeParticleManager$PointPositionHelper mPositionHelper = new LiveLikeParticleManager$PointPositionHelper();
	
	public LiveLikeParticleManager() {
		mParticlesList = new CopyOnWriteArrayList();
		mTobeRemovedParticlesList = new ArrayList();
		initPaint();
		
		mHalfAngle = 10;
		mFrequency = 1;
		// In integer arithmetic 1000 / 1 / 2 is 500, so mSinK is PI/500 and the rotation sine
		// completes one cycle every 1000 ms after realStartTime.
		mSinK = Math.PI / (1000 / mFrequency / 2);
		mBubbleTimePercentage = 0.1f;
		mDeltaXInCoord = 0.05f;
		

		
	}
	
	/**
	 * 添加一个新粒子，并计算其初始状态
	 * @param newParticle
	 */
	public void addParticle(PraiseParticle newParticle) {
		if (newParticle != null) {
			// The bubble phase covers the first 10% of the duration; for a 2000 ms duration,
			// realStartTime is startTime plus 200 ms.
			newParticle.realStartTime = newParticle.startTime + (long) (mBubbleTimePercentage * newParticle.duration);
			updateParticle(newParticle, System.currentTimeMillis());
			mParticlesList.add(newParticle);
		}
	}

	public LiveLikeParticleManager$PointPositionHelper getPositionHelper() {
		return mPositionHelper;
	}

	public int getParticlesSize() {
		return mParticlesList.size();
	}
	//这里进行粒子属性变换：缩放、透明度、旋转和位置
	public void updateParticle(PraiseParticle particle, long currentTime) {
		if (particle != null) {
			particle.currentTime = currentTime;
			// mTmpBubbleStage is a shared field overwritten for each particle, so its value only
			// holds within this call.
			if (particle.currentTime >= particle.realStartTime)
				mTmpBubbleStage = false;
			else
				mTmpBubbleStage = true;
			 
			// Progress is elapsed time over duration; after the end it exceeds 1 and is clamped
			// only at 100.
			particle.currentProgress = (particle.currentTime - particle.startTime)/(particle.duration*1.0f);
			if (particle.currentProgress <= 0.0f)
			{
				particle.currentProgress = 0.0f;
			}else if (particle.currentProgress > 100.0f){
				particle.currentProgress = 100.0f;
			}
			// Bubble scale grows quadratically to 1.3 between progress 0 and 0.08, so 0.04 gives
			// 0.5 squared times 1.3, which is 0.325. It then falls back to 1.0 by 0.10. Between
			// 0.10 and 0.6 no branch runs, so scale keeps its previous value.
			if (particle.currentProgress >= 0.0f && particle.currentProgress <= TIME_PERCENT_BUBBLE_STATE_1)
			{
				particle.scale = particle.currentProgress/TIME_PERCENT_BUBBLE_STATE_1;
				particle.scale = particle.scale * particle.scale *  MAX_SCALE;
			}else if (particle.currentProgress >= TIME_PERCENT_BUBBLE_STATE_1 && particle.currentProgress <= TIME_PERCENT_BUBBLE_STATE_2){
				particle.scale = (particle.currentProgress - TIME_PERCENT_BUBBLE_STATE_1)/(TIME_PERCENT_BUBBLE_STATE_2 - TIME_PERCENT_BUBBLE_STATE_1);
				particle.scale = MAX_SCALE - particle.scale * particle.scale * (MAX_SCALE - 1.0f);
			}else if (particle.currentProgress >= 0.6f && particle.currentProgress <= 1.0f){
				particle.scale = 1.0f;
			} else if (particle.currentProgress > 1.0f){
				particle.scale = 1.0f;		
			}
			
			// Alpha rises linearly to 255 by progress 0.3 and falls to 0 between 0.6 and 1.0, so
			// 0.8 gives 127. Between 0.3 and 0.6, and after 1.0, it is left unchanged.
			if (particle.currentProgress <= TIME_PERCENT_BUBBLE_STATE_ALPAH)
			{
				particle.alpha = (int) (particle.currentProgress/TIME_PERCENT_BUBBLE_STATE_ALPAH * 255);
			}else if (particle.currentProgress >= 0.6f && particle.currentProgress <= 1.0f){
				particle.alpha = (int) ((1.0f - (particle.currentProgress - 0.6f)/(1.0f - 0.6f))*255);
			}
			
			
			
			// During the bubble phase the path progress is halved, reaching 0.05 at progress 0.1.
			// Afterwards it is remapped from 0.1..1.0 onto 0.05..1.0, so the position continues
			// without a jump. Once the bubble phase ends, rotation swings between minus and plus
			// mHalfAngle.
			if (mTmpBubbleStage)
			{
				particle.rotate = 0;
				particle.currentProgress = particle.currentProgress/2.0f;
			}
			else
			{
				particle.rotate = mHalfAngle * Math.sin(mSinK
						* (particle.currentTime - particle.realStartTime));
				particle.currentProgress = mDeltaXInCoord + ((1.0f - mDeltaXInCoord)/(1.0f - mBubbleTimePercentage)) * (particle.currentProgress - mBubbleTimePercentage); 
			}
			
				mPositionHelper.computePointPosition(particle.point, particle.currentProgress, particle.type);
		}
	}

	public void updateParticles() {
		// One timestamp for the whole pass keeps every particle in step for the same frame.
		long currentTime = System.currentTimeMillis();
		for (Iterator loop = mParticlesList.iterator(); loop.hasNext();) {
			PraiseParticle particle = (PraiseParticle) loop.next();
			updateParticle(particle, currentTime);
		}
	}
	/**
	 * 重新画
	 * @param canvas
	 * @param matrix
	 */
	public void drawParticles(Canvas canvas, Matrix matrix) {
		drawBasicParticles(canvas, matrix);
	}

	/**
	 * @param canvas
	 * @param matrix
	 */
	private void drawBasicParticles(Canvas canvas, Matrix matrix) {
		
		Iterator loop = mParticlesList.iterator();
		/**
		 * hardcode color
		 */
		mPaint.setColor(Color.RED);
		/**
		 * disable dither when there are many particles
		 */
		if(mParticlesList.size() >= 20){
			mPaint.setDither(false);
		}
		else
		{
			mPaint.setDither(true);
		}
		while (loop.hasNext()) {
			PraiseParticle particle = (PraiseParticle) loop.next();
			particle.draw(canvas, mPaint, matrix);
		}
	}

	/**
	 * @return 粒子是否已全部移除
	 */
	public boolean removeExpireParticles() {

		mTobeRemovedParticlesList.clear();
		for (Iterator loop = mParticlesList.iterator(); loop.hasNext();) {
			PraiseParticle particle = (PraiseParticle) loop.next();
			// Only particles past endTime that are not being drawn are collected; a particle still
			// drawing waits for a later call.
			if (particle.endTime < System.currentTimeMillis() && !particle.isDrawing()) {
				mTobeRemovedParticlesList.add(particle);
			}
		}
		if (mTobeRemovedParticlesList.size() > 0) {
			// Removal happens after the scan in a single call, and the removed particles then go
			// back to the recycle pool.
			mParticlesList.removeAll(mTobeRemovedParticlesList);
		}
		for (Iterator loop = mTobeRemovedParticlesList.iterator(); loop.hasNext();) {
			PraiseParticle particle = (PraiseParticle) loop.next();
			PraiseParticle.addToRecyclePool(particle);
		}
		mTobeRemovedParticlesList.clear();
		// Returns true whenever no particles remain, whether or not this call removed any.
		if(mParticlesList.size() == 0)
			return true;
		else
			return false;
	} 
	private void initPaint() {
		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPaint.setDither(true);
		mPaint.setFilterBitmap(true);
		mPaint.setStyle(Paint.Style.FILL);
	}
}
