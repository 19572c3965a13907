/*
 * Converts Retrofit HTTP failures into the app's own exceptions and hands out Rx operators that
 * apply that conversion. singleErrorTransformer wraps a stream with onErrorResumeNext, using the
 * ErrorFunction that errorFunction builds. For HTTP errors, that function calls back into
 * wrapHttpError. A single ObjectMapper, set up in the constructor, is shared by every error-body
 * parse.
 */
package com.obtara.fivepillars.data.remote.errorhandling;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.obtara.fivepillars.data.remote.exceptions.ServerException;
import com.obtara.fivepillars.data.remote.exceptions.ValidationException;
import com.obtara.fivepillars.data.remote.models.ErrorJsonModel;

import retrofit2.HttpException;
import retrofit2.Response;

import rx.Observable;

import java.io.IOException;

public class ApiErrorMapper {

    private ObjectMapper mapper;

    public ApiErrorMapper() {
        mapper = new ObjectMapper();
        // Error bodies may carry keys that ErrorJsonModel lacks, and turning this off keeps such
        // bodies from failing the parse.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // The error object sits inside an outer wrapper, so unwrapping reads ErrorJsonModel from
        // under its "error" root name.
        mapper.configure(DeserializationFeature.UNWRAP_ROOT_VALUE, true);
    }

    private ErrorJsonModel parseErrorBody(Response response) throws IOException {
        // The whole error body is read as one string. A malformed body throws IOException back to
        // wrapHttpError's caller.
        return mapper.readValue(response.errorBody().string(), ErrorJsonModel.class);
    }

    // Status 422 becomes a ValidationException, 500 a ServerException; others pass through
    Throwable wrapHttpError(Throwable throwable) throws IOException {
        // The throwable must be an HttpException. ErrorFunction checks that before calling.
        HttpException exception = (HttpException) throwable;
        switch (exception.code()) {
            case 422:
                Response response = exception.response();
                ErrorJsonModel jsonError = parseErrorBody(response);
                // Field and message come from the parsed body, and the original HttpException is
                // kept as the cause.
                throwable = new ValidationException(jsonError.getField(), jsonError.getMessage(), throwable);
                break;
            case 500:
                throwable = new ServerException(throwable);
                break;
            default:
                break;
        }
        return throwable;
    }

    final <T> rx.functions.Func1<Throwable, Observable<T>> errorFunction() {
        return ErrorFunction.create(this);
    }

    public <T> Observable.Transformer<T, T> singleErrorTransformer() {
        return SingleErrorTransformer.create(this);
    }
}
