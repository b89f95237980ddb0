/*
 * Implements GpsTrackerService by holding the session storage, remote data source, Retrofit and
 * endpoint it is given; it declares no methods of its own.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.services.impl;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.RemoteDataSource;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.SessionStorage;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.services.api.GpsTrackerService;

import retrofit2.Retrofit;

public class GpsTrackerServiceImpl implements GpsTrackerService {
    private final SessionStorage sessionStorage;
    private final RemoteDataSource dataSource;
    private final Retrofit retrofit;
    private final String endpoint;

    public GpsTrackerServiceImpl(SessionStorage sessionStorage, RemoteDataSource dataSource, Retrofit retrofit, String endpoint) {
        this.sessionStorage = sessionStorage;
        this.dataSource = dataSource;
        this.retrofit = retrofit;
        this.endpoint = endpoint;
    }
}
