package stubserver;

/**
 * Part of the stand-in server: the platform's back office, which reviews what users send — a
 * real-name check in manual review and a driver's file ({@link VerifyCalls}), car sticker
 * applications and photos ({@link CarStickerCalls}), carriers' companies ({@link CompanyCalls}) —
 * by each area's rules. Nothing reviews on its own: a test or run calls {@link #review}.
 */
public final class BackOffice {

    private BackOffice() {
    }

    /** Reviews every submission that waits. */
    public static void review(StubServer server) {
        synchronized (server.store()) {
            VerifyCalls.review(server.store());
            CarStickerCalls.review(server.store());
            CompanyCalls.review(server.store());
        }
    }
}
