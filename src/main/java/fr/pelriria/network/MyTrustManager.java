/*
 * Loads X.509 certificates from the file paths given at construction and uses them as the only
 * trust anchors when checking a server's certificate chain. The constructor fills the certs array
 * once. Each server check builds an in-memory KeyStore from it and hands PKIX validation to the
 * platform's default TrustManagerFactory. Client chains are only logged, not checked.
 */
package fr.pelriria.network;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Gestionnaire personnalisé de certificats.
 * A partir de fichiers du projet, récupère les certificats et vérifie
 * que le certificat du serveur leur soit conforme.
 */
public class MyTrustManager implements X509TrustManager 
{
	/**
	 * Certificats de confiance
	 */
	private final X509Certificate[] certs;
	
	/**
	 * Constructeur
	 * Charge les certificats depuis les fichiers donnés.
	 * 
	 * @param filesPath - Les chemins vers les certificats.
	 */
	public MyTrustManager(String[] filesPath) 
	{
		FileInputStream inStream = null;
		// One slot per path. A slot stays null when its file is missing or cannot be parsed,
		// because those errors are only printed and the loop goes on to the next path.
		certs = new X509Certificate[filesPath.length];
	    
	    for(int i = 0; i < filesPath.length; i++)
	    {
	    	try
	    	{
	    		inStream = new FileInputStream(filesPath[i]);
	    	
	    		CertificateFactory cf = CertificateFactory.getInstance("X.509");
		    	
		        certs[i] = (X509Certificate)cf.generateCertificate(inStream);
	    	}
		    catch (FileNotFoundException e) 
		    {
		    	e.printStackTrace();
			}
		    catch (CertificateException e) 
		    {
		    	e.printStackTrace();
			}
	    }	    
	}

	@Override
	public void checkClientTrusted(X509Certificate[] chain, String authType)
			throws CertificateException 
	{
		System.out.println("checkClientTrusted authType = " + authType);
	}

	@Override
	public void checkServerTrusted(X509Certificate[] chain, String authType)
			throws CertificateException 
	{
		System.out.println("checkServerTrusted authType = " + authType);
		
		// A null or empty chain is rejected here, before any KeyStore is built.
		if(chain == null || chain.length == 0)
		{
			throw new CertificateException("Empty certificate chain");
		}
		
		// Valide la chaîne (PKIX) en prenant les certificats chargés comme ancres de confiance
		trustManagerForCerts().checkServerTrusted(chain, authType);
	}

	/**
	 * Builds a new trust manager on every call from the current certs, skipping null slots.
	 * Security and I/O errors are wrapped so callers only see CertificateException.
	 */
	private X509TrustManager trustManagerForCerts() throws CertificateException
	{
		try
		{
			KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
			// Loading with null initializes an empty KeyStore, which must happen before
			// setCertificateEntry can be called.
			ks.load(null, null);
			for(int i = 0; i < certs.length; i++)
			{
				if(certs[i] != null)
				{
					// The alias keeps the array index, so if the second file failed, the entries
					// are cert0 and cert2.
					ks.setCertificateEntry("cert" + i, certs[i]);
				}
			}
			TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			tmf.init(ks);
			for(TrustManager tm : tmf.getTrustManagers())
			{
				if(tm instanceof X509TrustManager)
				{
					return (X509TrustManager) tm;
				}
			}
		}
		catch (GeneralSecurityException e)
		{
			throw new CertificateException(e);
		}
		catch (IOException e)
		{
			throw new CertificateException(e);
		}
		// Reached only when the factory returns no X509TrustManager.
		throw new CertificateException("Server certificate not trusted");
	}

	@Override
	public X509Certificate[] getAcceptedIssuers() 
	{
		return certs;
	}
}
