package filter;

import com.jalrevo.lib.net.exception.ServerException;

/**
 * One link of ExceptionHandler's filter chain: true when it has taken the error.
 */
public interface ExceptionFilter {

    boolean accept(ServerException e);
}
