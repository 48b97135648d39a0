// Stand-in for an analytics SDK component that hands out its logger.
package measurement;

public interface LoggingService {
    Logger zzj();
}
