package stubserver;

/**
 * Part of the stand-in server: the calls of the tender hall, special lines and branches jobs
 * (seed: stubserver/seed-lines.json).
 */
final class LinesCalls {

    static void register(Routes r) {
        TenderCalls.register(r);
        LineCalls.register(r);
        BranchCalls.register(r);
    }
}
