package app.gallery;

/**
 * An image file shown on a page of the detail pager, by its Uri.
 */
public class CroppedPhoto extends SelectedPhoto {
}
