// Stand-in for an ad SDK's ad request; it asks no server.
package unnamed;

public final class AdRequest {

    public static final class AdRequestBuilder {

        public AdRequest build() {
            return new AdRequest();
        }

    }

}
