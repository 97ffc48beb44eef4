// Stand-in for the MVPArms framework's ImageLoader (not served). The presenters only keep it;
// the screens load their images with Glide.
package unnamed;

public class AppImageLoader {
}
