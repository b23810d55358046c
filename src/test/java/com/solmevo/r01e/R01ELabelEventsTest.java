/*
 * Looks up a JMS connection factory and queue named in the application's XML properties and drains
 * any messages already waiting. It then creates a bag and a label through the base class helpers.
 * It expects exactly one ObjectMessage whose eventName is CREADA_ETIQUETA and whose payload lists
 * the new label, then its bag.
 */
package com.solmevo.r01e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.solmevo.r01e.util.R01EProperties;
import com.solmevo.r01f.xmlproperties.XMLProperties;
import com.solmevo.r01m.objects.cataloguing.structures.R01MBag;
import com.solmevo.r01m.objects.cataloguing.structures.R01MLabel;

import java.util.List;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.MessageConsumer;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.Session;
import javax.naming.InitialContext;

import org.junit.Test;

/**
 * Creating a label through the deployed bean sends CREADA_ETIQUETA to the label-events queue.
 */
public class R01ELabelEventsTest extends R01ECatalogTestBase {

	@Test
	public void createLabelDeliversOneCreadaEtiquetaMessage() throws Exception {
		InitialContext ctx = new InitialContext();
		ConnectionFactory factory = (ConnectionFactory) ctx.lookup(XMLProperties.get(R01EProperties.applicationCode, "jms/connectionFactory"));
		Queue queue = (Queue) ctx.lookup(XMLProperties.get(R01EProperties.applicationCode, "jms/labelEventsQueue"));
		Connection connection = factory.createConnection();
		try {
			// Without start() the consumer receives nothing, so every receive would return null.
			connection.start();
			MessageConsumer consumer = connection.createSession(false, Session.AUTO_ACKNOWLEDGE).createConsumer(queue);
			// The loop ends after 200 ms with no message, so later checks see only this test's
			// event.
			while (consumer.receive(200) != null) {
				// earlier events of this JVM
			}
			String bagGuid = newBag(unique("events"));
			String text = unique("evento");
			String labelGuid = newLabel(bagGuid, text);

			ObjectMessage message = (ObjectMessage) consumer.receive(5000);
			assertNotNull("no CREADA_ETIQUETA message", message);
			assertEquals("CREADA_ETIQUETA", message.getStringProperty("eventName"));
			List event = (List) message.getObject();
			assertEquals(2, event.size());
			R01MLabel label = (R01MLabel) event.get(0);
			assertEquals(labelGuid, label.getOid());
			assertEquals(text, label.getDescription());
			assertEquals(bagGuid, ((R01MBag) event.get(1)).getBagGUID());
			// A second message within 500 ms fails the test.
			assertNull("more than one message", consumer.receive(500));
		} finally {
			// Closing the connection also closes its session and consumer, even after a failed
			// assertion.
			connection.close();
		}
	}
}
