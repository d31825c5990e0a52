/*
 * Tests MyTrustManager with real TLS handshakes on loopback. Before any test, keytool makes two
 * self-signed key pairs in a temporary folder. The server pair's certificate is exported as PEM
 * and its keystore feeds the server SSLContext; the other pair is used only as an exported DER
 * certificate. Each handshake builds a client context holding just the manager under test, which
 * is built from certificate file paths, and checks whether the handshake completes or fails.
 */
package fr.pelriria.network;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MyTrustManagerTest 
{
	/**
	 * The class rule makes the folder before makeKeys runs and deletes it after the last test.
	 */
	@ClassRule
	public static TemporaryFolder dir = new TemporaryFolder();
	
	/**
	 * One password serves both keystores and their keys.
	 */
	private static final String PASS = "changeit";
	
	private static SSLContext serverContext;
	
	/**
	 * These hold file paths, not certificate contents.
	 */
	private static String serverPem;
	
	private static String otherDer;
	
	@BeforeClass
	public static void makeKeys() throws Exception
	{
		File serverStore = new File(dir.getRoot(), "server.p12");
		// Only this export gets -rfc, so the two managers read one PEM file and one DER file.
		serverPem = exportCert(serverStore, "server.pem", true);
		otherDer = exportCert(new File(dir.getRoot(), "other.p12"), "other.der", false);
		
		KeyStore ks = KeyStore.getInstance("PKCS12");
		try (FileInputStream in = new FileInputStream(serverStore))
		{
			ks.load(in, PASS.toCharArray());
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(ks, PASS.toCharArray());
		serverContext = SSLContext.getInstance("TLS");
		// The server context needs only its key; null trust managers and random fall back to the
		// defaults.
		serverContext.init(kmf.getKeyManagers(), null, null);
	}
	
	/**
	 * Makes a self-signed key pair in a new keystore with keytool, and exports its certificate,
	 * PEM or DER.
	 */
	private static String exportCert(File store, String certName, boolean pem) throws Exception
	{
		String cert = new File(dir.getRoot(), certName).getPath();
		// Each call writes a new keystore with one RSA key under alias "key", valid for 2 days.
		keytool(List.of("-genkeypair", "-alias", "key", "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=localhost",
				"-validity", "2", "-storetype", "PKCS12", "-keystore", store.getPath(), "-storepass", PASS));
		List<String> export = new ArrayList<String>(List.of("-exportcert", "-alias", "key", "-keystore", store.getPath(),
				"-storepass", PASS, "-file", cert));
		if (pem)
		{
			export.add("-rfc");
		}
		keytool(export);
		return cert;
	}
	
	private static void keytool(List<String> args) throws Exception
	{
		List<String> command = new ArrayList<String>(args);
		// keytool comes from the running JRE's bin folder, so the PATH does not matter.
		command.add(0, new File(System.getProperty("java.home"), "bin/keytool").getPath());
		Process p = new ProcessBuilder(command).inheritIO().start();
		// A non-zero keytool exit fails the setup.
		assertEquals(0, p.waitFor());
	}
	
	/**
	 * Serves one TLS handshake on the loopback address with the server key, and shakes hands with
	 * it through an SSLContext that holds only the given trust manager.
	 */
	private static void handshake(MyTrustManager tm) throws Exception
	{
		SSLContext clientContext = SSLContext.getInstance("TLS");
		clientContext.init(null, new TrustManager[] {tm}, null);
		
		InetAddress loopback = InetAddress.getLoopbackAddress();
		// Port 0 picks a free port; the backlog is 1 because only one client connects.
		try (SSLServerSocket server = (SSLServerSocket) serverContext.getServerSocketFactory().createServerSocket(0, 1, loopback))
		{
			// Bounds accept, so the serving thread cannot wait forever if the client never
			// connects.
			server.setSoTimeout(10000);
			// The server side runs on its own thread because both ends block until the handshake
			// ends.
			Thread serving = new Thread(() -> {
				try (SSLSocket s = (SSLSocket) server.accept())
				{
					s.startHandshake();
				}
				catch (IOException e)
				{
					// the client refused the server
				}
			});
			serving.start();
			try (SSLSocket client = (SSLSocket) clientContext.getSocketFactory().createSocket(loopback, server.getLocalPort()))
			{
				client.setSoTimeout(10000);
				client.startHandshake();
			}
			finally
			{
				// The join is bounded, so a stuck server cannot hang the test.
				serving.join(10000);
			}
		}
	}
	
	@Test
	public void handshakeTrustsServerCertificateFile() throws Exception
	{
		handshake(new MyTrustManager(new String[] {serverPem}));
	}
	
	@Test
	public void handshakeRefusesOtherCertificate() throws Exception
	{
		// A certificate from the other key pair does not match the server's, so the client rejects
		// the handshake.
		assertThrows(SSLHandshakeException.class, () -> handshake(new MyTrustManager(new String[] {otherDer})));
	}
	
	@Test
	public void emptyChainThrows()
	{
		MyTrustManager tm = new MyTrustManager(new String[] {serverPem});
		assertThrows(CertificateException.class, () -> tm.checkServerTrusted(new X509Certificate[0], "RSA"));
	}
	
	@Test
	public void unreadablePathLeavesNullSlot() throws Exception
	{
		// The missing middle path leaves a null slot, and the other paths keep their positions.
		MyTrustManager tm = new MyTrustManager(new String[] {otherDer, dir.getRoot() + "/missing.pem", serverPem});
		X509Certificate[] issuers = tm.getAcceptedIssuers();
		assertNotNull(issuers[0]);
		assertNull(issuers[1]);
		assertNotNull(issuers[2]);
		// The handshake must still succeed with the null entry present.
		handshake(tm);
	}
}
