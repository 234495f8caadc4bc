/*
 * Service contract for inserting and updating member records; neither returns anything.
 */
package com.elrovex.icz.service;

import com.elrovex.icz.model.Member;

public interface MemberService {
	public void insertMember(Member member);
	
	public void updateMember(Member member);
}
