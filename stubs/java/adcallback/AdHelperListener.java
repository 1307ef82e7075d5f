// Stand-in for the ad SDK wrapper's consent/initialisation listener.
package adcallback;

public interface AdHelperListener {
    void onResult(boolean isInitialize);
}
