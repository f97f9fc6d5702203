/*
 * Runnable that PhotoCarouselView posts; each run advances its slideshow by one step.
 */
package com.syteria.widget;

class ShowNextImageTask implements Runnable {
    final PhotoCarouselView carouselView;

    ShowNextImageTask(PhotoCarouselView carouselView){
        this.carouselView = carouselView;
    }
    public void run(){
        carouselView.showNextImage();
    }
}
